package testsupport

import com.lanmenia.app.app.App

/**
 * A stored session: what the app keeps after a driver's password login (LoginViewModel), for the
 * stand-in's seeded driver (user 1, session key "seed-key-driver-1" in stubs/backend/seed.json).
 */
object Session {
    @JvmStatic
    fun storeDriver() {
        val prefs = App.getInstance().loginManager
        prefs.setKeyPref("seed-key-driver-1")
        prefs.setUserId(1)
        prefs.setVehicleTypeId(0)
        prefs.setUserName("Anna Berzina")
        prefs.setUserEmail("driver@example.com")
        prefs.setUserType("driver")
        prefs.setCompanyTimezone("Europe/Riga")
        prefs.companyId = 1
    }

    /** A session of its own for the seeded driver (a fresh key from the stand-in's Users__Login), for tests that end it. */
    @JvmStatic
    fun signInDriver(): String {
        storeDriver()
        val answer = Backend.rpc("", "Users__Login", """{"email":"driver@example.com","password":"driver123"}""")
        val key = org.json.JSONArray(answer).getJSONArray(0).getJSONObject(0).getString("key")
        App.getInstance().loginManager.setKeyPref(key)
        return key
    }

    /** The seeded vehicle account (user 4, car 101, key "seed-key-vehicle-4"), as after its login. */
    @JvmStatic
    fun storeVehicle() {
        val prefs = App.getInstance().loginManager
        prefs.setKeyPref("seed-key-vehicle-4")
        prefs.setUserId(4)
        prefs.setVehicleTypeId(101)
        prefs.setUserName("AB-1234")
        prefs.setUserType("vehicle")
        prefs.setCompanyTimezone("Europe/Riga")
        prefs.companyId = 1
    }
}
