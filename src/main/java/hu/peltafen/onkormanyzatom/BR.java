/*
 * Gives each bindable name a fixed integer id, numbered 0 to 60 without gaps and in the sorted
 * order of the names, so binding code can identify a variable or property by number instead of by
 * string. Adding or removing a name shifts the ids of every name sorted after it.
 */
package hu.peltafen.onkormanyzatom;

/**
 * A generated class to know about resources in the project's packages.
 */
public class BR {
    /**
     * Id 0 stands for the whole object: a change reported with it tells observers that every bound
     * property may have changed. It must stay apart from the named ids, which start at 1.
     */
    public static final int _all = 0;
    /**
     * Every other constant is one variable or property name, and no two share an id, so a lookup
     * by id finds exactly one name.
     */
    public static final int acceptText = 1;
    public static final int adapter = 2;
    public static final int adapterSpace = 3;
    public static final int adventure = 4;
    public static final int answer = 5;
    public static final int article = 6;
    public static final int article_link = 7;
    public static final int card = 8;
    public static final int category = 9;
    public static final int categoryImage = 10;
    public static final int cityCard = 11;
    public static final int detail = 12;
    public static final int enabled = 13;
    public static final int endDrawable = 14;
    public static final int event = 15;
    public static final int group = 16;
    public static final int humidity = 17;
    public static final int image = 18;
    public static final int imagesAdapter = 19;
    public static final int information = 20;
    public static final int information_link = 21;
    public static final int itemDecoration = 22;
    public static final int itemSpace = 23;
    public static final int lunch = 24;
    public static final int lunchAdapter = 25;
    public static final int menuAdapter = 26;
    public static final int menuItemDecoration = 27;
    public static final int module = 28;
    public static final int modulesAdapter = 29;
    public static final int notiAdapter = 30;
    public static final int notification = 31;
    public static final int pinnedModulesAdapter = 32;
    public static final int pinnedModulesSpace = 33;
    public static final int placeholder = 34;
    public static final int point = 35;
    public static final int problem = 36;
    public static final int problemCategory = 37;
    public static final int progress = 38;
    public static final int progressVisible = 39;
    public static final int publication = 40;
    public static final int question = 41;
    public static final int questionnaire = 42;
    public static final int realFeel = 43;
    public static final int selected = 44;
    public static final int snippet = 45;
    public static final int startDrawable = 46;
    public static final int status = 47;
    public static final int task = 48;
    public static final int taskAdapter = 49;
    public static final int title = 50;
    public static final int titleShown = 51;
    public static final int topLeftModule = 52;
    public static final int topRightModule = 53;
    public static final int trail = 54;
    public static final int url = 55;
    public static final int user = 56;
    public static final int video = 57;
    public static final int viewModel = 58;
    public static final int weather = 59;
    /**
     * The highest id, so the table holds 61 entries; any code that sizes an array by id needs at
     * least 61 slots.
     */
    public static final int windSpeed = 60;
}
