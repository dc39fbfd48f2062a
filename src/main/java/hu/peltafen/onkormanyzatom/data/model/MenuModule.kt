/*
 * Ties each numeric module id to a title string resource and a drawable resource, and finds
 * entries by id. The entries are not listed in id order, so a lookup scans the constants instead
 * of indexing by ordinal.
 */
package hu.peltafen.onkormanyzatom.data.model

import hu.peltafen.onkormanyzatom.R

/**
 * id is the key that valueOf matches; text and image hold Android resource ids, not literal text
 * or pictures.
 */
enum class MenuModule(val id: Int, val text: Int, val image: Int) {
    SETTINGS(21, R.string.settings_title, R.drawable.module_img_settings),
    ARTICLES(1, R.string.articles_title, R.drawable.module_img_articles),
    EVENTS(2, R.string.events_title, R.drawable.module_img_events),
    QUESTIONNAIRES(3, R.string.questionnaires_title, R.drawable.module_img_questionnaires),
    PROBLEMS(4, R.string.problems_title, R.drawable.module_img_problems),
    SMART_MAP(5, R.string.smart_map_title, R.drawable.module_img_smart_map),
    PUBLICATIONS(6, R.string.publications_title, R.drawable.module_img_publications),
    INFORMATIONS(7, R.string.informations_title, R.drawable.module_img_information),
    YOUTUBE(8, R.string.youtube_title, R.drawable.module_img_youtube),
    /**
     * The image is 0, an id Android never gives a resource, so this entry has no real drawable
     * behind it.
     */
    NOTIFICATIONS(9, R.string.notifications_title, 0),
    CITY_CARD(11, R.string.city_card_title, R.drawable.module_img_city_card),
    MUNICIPALITY_TV(13, R.string.municipality_tv_title, R.drawable.module_img_municipality_tv),
    INFOLINK(14, R.string.infolink_title, R.drawable.module_img_information),
    SMART_BENCH(19, R.string.smart_bench_title, R.drawable.module_img_smart_bench),
    PARKING(34, R.string.parking_title, R.drawable.module_img_parking),
    AID(41, R.string.aid_title, R.drawable.module_img_aid),
    SCHEDULES(20, R.string.schedules_title, R.drawable.module_img_schedules),
    CITY_ADVENTURER(17, R.string.city_adventurer_title, R.drawable.module_img_city_adventurer),
    MUNICIPALITY_COMMUNITY(33, R.string.municipality_community_title, R.drawable.module_img_municipality_community),
    GAMIFICATION(25, R.string.gamification_title, R.drawable.module_img_gamification),
    LUNCH_DEPOSIT(15, R.string.lunch_deposit_title, R.drawable.module_img_lunch_deposit),
    RADIO(16, R.string.radio_title, R.drawable.module_img_radio),
    GALLERIES(18, R.string.galleries_title, R.drawable.module_img_galleries),
    PODCAST(27, R.string.podcast_title, R.drawable.module_img_settings),
    ROADINFO(12, R.string.road_info_title, R.drawable.module_img_settings),
    ECARD(29, R.string.ecard_title, R.drawable.module_img_settings),
    PUBLIC_UTILITY_REPORTS(30, R.string.public_utility_reports_title, R.drawable.module_img_settings),
    PUBLIC_UTILITIES(10, R.string.public_utilities_title, R.drawable.module_img_settings),
    EXPLORER(32, R.string.explorer_title, R.drawable.module_img_explorer),
    /**
     * Several entries reuse another entry's title or drawable, so text and image are not unique;
     * only id tells the constants apart, and no two share one.
     */
    EDUCATION_TRIAL(22, R.string.explorer_title, R.drawable.module_img_explorer),
    WEATHER(23, R.string.settings_title, R.drawable.module_img_settings),
    PELTAFEN(24, R.string.explorer_title, R.drawable.module_img_explorer),
    /**
     * This semicolon closes the entry list, which Kotlin requires before the companion object.
     */
    ;

    companion object {

        /**
         * Returns null at once for -1, and also for any id no constant carries, such as 26 or 28.
         * Otherwise firstOrNull walks a fresh values() array in declaration order; because ids are
         * unique, the first match is the only one, so 12 gives ROADINFO.
         */
        fun valueOf(id: Int): MenuModule? {
            return if (id == -1) null else values().firstOrNull { it.id == id }
        }
    }
}
