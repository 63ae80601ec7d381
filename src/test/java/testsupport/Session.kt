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
