package events;

/** Posted on the event bus when an IoT message has been reported (DeviceInfo2.reportIotMessage). */
public final class MessageEvent {
}
