/*
 * Sizes menu tiles from the display width and turns a Modules flag set, together with the build's
 * CLIENT_ID and API_TYPE, into an ordered list of MenuModule entries. isModuleEnabled answers the
 * same question for one module at a time, and getNotAppearingModules returns a fixed list of
 * modules.
 */
package hu.peltafen.onkormanyzatom.util

import android.content.res.Resources
import android.graphics.Point
import android.view.WindowManager
import hu.peltafen.onkormanyzatom.BuildConfig
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.MenuModule
import hu.peltafen.onkormanyzatom.data.model.Modules

/**
 * Takes the display width, subtracts three times the dp_16 size, divides by 2.25 and keeps two
 * thirds of the result. For example, a width of 1080 px and a dimension of 48 px give (1080 - 144)
 * / 2.25 * 0.6666667 ≈ 277.3 px.
 */
inline fun getMenuHeight(resources: Resources, windowManager: WindowManager) = windowManager.getDefaultDisplaySize().let {
    (it.x - resources.getDimensionPixelSize(R.dimen.dp_16) * 3) / 2.25f * 0.6666667f
}

fun WindowManager.getDefaultDisplaySize(): Point =
    Point().also { size ->
        defaultDisplay.getSize(size)
    }

val Modules.asMenuItems: List<MenuModule>
    get() = mutableListOf<MenuModule>().apply {
        if (articles) add(MenuModule.ARTICLES)
        if (publications) add(MenuModule.PUBLICATIONS)
        if (questionnaires) add(MenuModule.QUESTIONNAIRES)
        if (events) add(MenuModule.EVENTS)
        if (problems) add(MenuModule.PROBLEMS)

        // LUNCH_DEPOSIT depends only on CLIENT_ID, not on any Modules flag.
        if (BuildConfig.CLIENT_ID == "kispest" || BuildConfig.CLIENT_ID == "pilisvorosvar")
            add(MenuModule.LUNCH_DEPOSIT)

        if (cityCards) add(MenuModule.SMART_MAP)
        // The tatabanya build gets YOUTUBE even when youtubeChannel is false.
        if (BuildConfig.CLIENT_ID == "tatabanya" || youtubeChannel) add(MenuModule.YOUTUBE)
        if (municipalityTv) add(MenuModule.MUNICIPALITY_TV)
        if (infoPage) add(MenuModule.INFORMATIONS)
        if (BuildConfig.CLIENT_ID == "oroszlany") add(MenuModule.RADIO)
        if (cityAdventurer) add(MenuModule.CITY_ADVENTURER)

        // Any API_TYPE other than release appends these three entries at the end, whatever the
        // flags are.
        if (BuildConfig.API_TYPE != "release") {
            add(MenuModule.GALLERIES)
            add(MenuModule.EXPLORER)
            add(MenuModule.MUNICIPALITY_COMMUNITY)
        }
    }

/**
 * Any MenuModule without its own branch, such as LUNCH_DEPOSIT, PODCAST or ROADINFO, falls to else
 * and yields false.
 */
fun isModuleEnabled(modules: Modules, menuModule: MenuModule) = with(modules) { when (menuModule) {
    MenuModule.ARTICLES -> articles
    MenuModule.PUBLICATIONS -> publications
    MenuModule.QUESTIONNAIRES -> questionnaires
    MenuModule.INFOLINK -> infoPage
    MenuModule.EVENTS -> events
    MenuModule.PROBLEMS -> problems

    MenuModule.GALLERIES -> BuildConfig.API_TYPE != "release"

    MenuModule.RADIO -> BuildConfig.CLIENT_ID == "oroszlany"

    MenuModule.CITY_ADVENTURER -> cityAdventurer

    MenuModule.SMART_MAP -> cityCards
    MenuModule.YOUTUBE -> youtubeChannel
    MenuModule.MUNICIPALITY_COMMUNITY -> BuildConfig.API_TYPE != "release"
    MenuModule.EXPLORER -> BuildConfig.API_TYPE != "release"

    MenuModule.NOTIFICATIONS -> notifications
    MenuModule.MUNICIPALITY_TV -> municipalityTv
    MenuModule.INFORMATIONS -> infoPage
    // SETTINGS and PELTAFEN count as enabled whatever the Modules values are.
    MenuModule.SETTINGS -> true

    MenuModule.PELTAFEN -> true

    else -> false
} }

/**
 * Each call builds a new mutable list, so one caller's changes never reach the next call.
 */
fun getNotAppearingModules() = mutableListOf<MenuModule>().apply {
    add(MenuModule.SETTINGS)
    add(MenuModule.NOTIFICATIONS)

    add(MenuModule.INFOLINK)
    add(MenuModule.LUNCH_DEPOSIT)
    add(MenuModule.PODCAST)
    add(MenuModule.ROADINFO)
    add(MenuModule.ECARD)
    add(MenuModule.PUBLIC_UTILITY_REPORTS)
    add(MenuModule.PUBLIC_UTILITIES)
    add(MenuModule.EXPLORER)
}
