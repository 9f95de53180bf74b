// Stand-in for the phone maker's OAID service, a device service that no registry serves:
// it gives this device one random id and keeps it.
package oaid

import android.content.Context
import java.util.UUID

object OaidService {

    fun getOaid(context: Context): String {
        val store = context.getSharedPreferences("oaid", Context.MODE_PRIVATE)
        return store.getString("oaid", null)
            ?: UUID.randomUUID().toString().also { store.edit().putString("oaid", it).apply() }
    }
}
