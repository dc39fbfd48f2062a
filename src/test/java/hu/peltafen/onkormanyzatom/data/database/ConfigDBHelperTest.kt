/*
 * Tests ConfigDBHelper under Robolectric by writing a ConfigData through its configData setter and
 * reading the results back through the helper's getters. The first test stores one fully filled
 * config and checks the stored sections, the YouTube flags, module filtering, the image hash check
 * and the map settings. The second stores two configs in a row and checks that the second's
 * modules replace the first's. It then checks that a deletion through UserDBHelper shows up in
 * ConfigDBHelper.modules.
 */
package hu.peltafen.onkormanyzatom.data.database

import hu.peltafen.onkormanyzatom.data.model.ConfigData
import hu.peltafen.onkormanyzatom.data.model.Filter
import hu.peltafen.onkormanyzatom.data.model.LunchPayment
import hu.peltafen.onkormanyzatom.data.model.MapPosition
import hu.peltafen.onkormanyzatom.data.model.MenuModule
import hu.peltafen.onkormanyzatom.data.model.Module
import hu.peltafen.onkormanyzatom.data.model.ProblemReport
import hu.peltafen.onkormanyzatom.data.model.RadioStream
import hu.peltafen.onkormanyzatom.data.model.SmartMap
import hu.peltafen.onkormanyzatom.data.model.Url
import hu.peltafen.onkormanyzatom.data.model.UrlHash
import hu.peltafen.onkormanyzatom.data.model.Youtube
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfigDBHelperTest {

    /**
     * The id is also passed as the third argument; the last two arguments are fixed at null and
     * false.
     */
    private fun module(id: Int, name: String) = Module(id, name, id, null, false)

    /**
     * Every section is filled with fixed values that the first test asserts against; only the
     * module list varies between calls.
     */
    private fun config(modules: List<Module>) = ConfigData(
        educationalTrailOfflineImages = null,
        images = UrlHash("https://h/images.zip", "h1"),
        streets = UrlHash("https://h/streets.db", "3"),
        radio = RadioStream("https://h/radio", "https://h/radio.png", "On air 8-10"),
        streamTv = Url("https://h/tv"),
        youTube = Youtube(identifier = "UC1", type = "Channel", privateVideosEnabled = true),
        lunchPayment = listOf(LunchPayment("School", "https://h/lunch")),
        problems = ProblemReport(true, "c1", 12f, MapPosition(47.5, 19.0)),
        smartMap = SmartMap(14f, MapPosition(47.6, 19.1), listOf(Filter(7, "Shops", "shops.png"))),
        modules = modules
    )

    @Test
    fun configWithModulesIsStoredAndReadBack() {
        // Expects that no config has been stored before this test writes one.
        assertFalse(ConfigDBHelper.hasConfigData)
        ConfigDBHelper.configData = config(listOf(module(1, "articles"), module(MenuModule.SETTINGS.id, "settings"),
            module(MenuModule.WEATHER.id, "weather")))

        val read = ConfigDBHelper.configData
        assertEquals(UrlHash("https://h/images.zip", "h1"), read.images)
        assertEquals(RadioStream("https://h/radio", "https://h/radio.png", "On air 8-10"), read.radio)
        assertEquals(Url("https://h/tv"), read.streamTv)
        assertEquals("UC1", read.youTube?.identifier)
        // The type "Channel" yields youtubeIsChannel, and privateVideosEnabled = true yields
        // hasPrivateVideos.
        assertTrue(ConfigDBHelper.youtubeIsChannel && ConfigDBHelper.hasPrivateVideos)
        // The settings module is never stored; weather is stored but not shown in the menu.
        assertEquals(listOf(1, MenuModule.WEATHER.id), read.modules.map { it.id })
        assertEquals(listOf(1), ConfigDBHelper.visibleModules.map { it.id })
        assertEquals(listOf(LunchPayment("School", "https://h/lunch")), ConfigDBHelper.lunchPayment)
        // needImageDownload compares against the stored images hash "h1": the same hash needs no
        // download, and a different one ("h2") does.
        assertFalse(ConfigDBHelper.needImageDownload("h1"))
        assertTrue(ConfigDBHelper.needImageDownload("h2"))

        // Map settings join the stored position with the zoom of the section that owns it.
        val problemMap = ConfigDBHelper.getMapSettings("problem_report")!!
        // The center comes from the problems section's MapPosition. The delta of 0.0 demands exact
        // equality.
        assertEquals(47.5, problemMap.center.latitude, 0.0)
        assertEquals(12f, problemMap.zoomLevel)
        // The smart_map settings take their zoom of 14f from the smartMap section, not from
        // problems.
        assertEquals(14f, ConfigDBHelper.getMapSettings("smart_map")!!.zoomLevel)
        assertEquals(listOf(Filter(7, "Shops", "shops.png")), ConfigDBHelper.smartMap?.filters)
        // single() throws unless there is exactly one category; its image matches the only
        // smartMap filter.
        assertEquals("shops.png", ConfigDBHelper.cityCardCategories.single().image)
    }

    @Test
    fun aNewConfigReplacesTheModules() {
        ConfigDBHelper.configData = config(listOf(module(1, "articles"), module(2, "events")))
        // This overwrites a config holding modules 1 and 2 with one holding 2 and 3.
        ConfigDBHelper.configData = config(listOf(module(2, "events"), module(3, "radio")))

        // Module 1 is gone rather than merged in, and the order follows the second list.
        assertEquals(listOf(2, 3), ConfigDBHelper.modules.map { it.id })
        assertNull(ConfigDBHelper.getModuleBy(1))
        // A deletion through UserDBHelper is seen afterwards in ConfigDBHelper.modules.
        UserDBHelper.deleteMenuItem(3)
        assertEquals(listOf(2), ConfigDBHelper.modules.map { it.id })
    }
}
