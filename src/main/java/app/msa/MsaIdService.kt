package app.msa

import android.os.IInterface

/** The MSA id AIDL service ("com.bun.lib.MsaIdInterface"). */
interface MsaIdService : IInterface
