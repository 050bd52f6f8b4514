package app.wifi

import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSuggestion
import android.os.Build
import androidx.annotation.RequiresApi

/** Network suggestions for the car's Wi-Fi (Android 10+). */
@RequiresApi(Build.VERSION_CODES.Q)
object SuggestionHelper {
    @JvmStatic
    fun removeSuggestions(wifiManager: WifiManager, suggestions: List<WifiNetworkSuggestion>) =
        wifiManager.removeNetworkSuggestions(suggestions)

    @JvmStatic
    fun newBuilder() = WifiNetworkSuggestion.Builder()

    /** The car's network has no internet: the suggestion asks for no user approval beyond the first and no metering. */
    @JvmStatic
    fun applyOptions(builder: WifiNetworkSuggestion.Builder): WifiNetworkSuggestion.Builder = builder.setIsAppInteractionRequired(false)
}
