package slardar;

/** The APM switch manager, usable once ready. */
public final class SlardarState {
    public boolean ready;
    public SwitchManager manager;

    public interface SwitchManager {
        boolean getMetricTypeSwitch(String key);

        boolean getLogTypeSwitch(String key);

        boolean getServiceSwitch(String key);
    }
}
