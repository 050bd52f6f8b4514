package oaid

import android.os.IInterface

/** The vendor's open-device-id AIDL service ("com.uodis.opendevice.aidl.OpenDeviceIdentifierService"). */
interface OpenDeviceIdService : IInterface
