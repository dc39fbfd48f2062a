/*
 * Turns Android layout resource ids into data binding objects for this app's layouts, and answers
 * the reverse and helper lookups that the androidx data binding runtime asks a DataBinderMapper
 * for. getDataBinder first maps the R.layout id to a dense local id from 1 to 118 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then requires a non-null view tag and sends the call to one of
 * three switch methods, each covering up to 50 local ids. Each switch checks the tag string and
 * constructs the matching BindingImpl. getLayoutId maps a tag string back to its resource id, and
 * convertBrIdToString names a binding variable id. The tables are static, filled once at class
 * initialization and only read afterwards.
 */
package hu.peltafen.onkormanyzatom;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.databinding.ActivityAddProblemBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ActivityAdventureDetailBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ActivityAdventurePointDetailBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ActivityArBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ActivityArticleDetailBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ActivityCityCardDetailBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ActivityEventDetailBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ActivityExplorerDetailBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ActivityImageFullscreenBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ActivityInformationDetailBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ActivityMainBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ActivityMultiImageFullscreenBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ActivityPdfBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ActivityProblemDetailBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ActivityQrScanningBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ActivityQuestionnaireBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ActivitySplashBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ActivityStartBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ActivityStartFlatBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ActivityStreamFullscreenBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.DialogBenchmarkBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.DialogVoteModuleBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentAcceptStatementsBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentAddProblemCameraBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentAddProblemDescriptionBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentAdventureDetailBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentAdventurePointDetailBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentAdventurePointQuizBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentAdventurePointsBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentAdventuresBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentAdventuresInfoBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentArticleCategoryFilterBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentArticlesBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentChooseProblemCategoryBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentDashboardBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentDashboardV2BindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentEditProfileBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentEventsBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentExplorerBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentForgotPasswordBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentGalleriesBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentGalleryCategoryFilterBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentIdentifyProblemLocationBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentInformationBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentLoginBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentLunchDepositBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentMarkProblemLocationBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentMunicipalityTvBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentNearProblemsBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentNotificationDetailBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentNotificationSettingsBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentNotificationsBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentPolicyDetailBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentPrivacySettingsBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentProblemsBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentProfileBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentPublicationBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentPublicationsBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentQuestionnairesBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentRadioBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentRegistrationPage1BindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentSelectModuleBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentSettingsBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentSmartMapBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentSmartMapClusterBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentSmartMapFilterBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentSplashBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentStartBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentStatementDetailBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentStatementsSettingsBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentSubInformationBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentSystemSettingsBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentValidateEmailBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentWebBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentYoutubeBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentYoutubeVideoBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.LayoutAdventurePointQuizBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.LayoutAnswerCheckBoxBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.LayoutAnswerFirstPageBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.LayoutAnswerImageCheckBoxBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.LayoutAnswerRadioButtonBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.LayoutAnswerSliderBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.LayoutAnswerTextBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.LayoutGroupPageBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemAdventureBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemAdventurePointTaskBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemArticleCategoryAllBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemArticleCategoryBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemArticleEvenBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemArticleImageBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemArticleLinkBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemArticleOddBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemCityCardBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemCityCardCategoryBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemDashboardBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemEventBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemGallery1175BindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemGallery11BindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemGalleryCategoryBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemInformationBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemInformationLinkBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemLunchDepoBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemModuleBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemNotiBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemNotificationBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemPinnedModuleBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemPointBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemProblemBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemProblemCategoryBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemPublicationBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemPublicationEvenBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemPublicationOddBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemQuestionnaireBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemSelectModuleBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemStatusLogBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemStatusLogImageBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemYoutubeBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemYoutubeVideoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps one table from resource id to local id, one from tag string to resource id and one from
 * variable id to name, plus three switch methods that build bindings. The table order and the
 * switch split must agree: a local id's value decides which switch method sees it, so the
 * constant, the put, the case and the tag entry for one layout have to be kept in step.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 118 in listing order. Zero is never used, because
   * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder reads 0 as an
   * unknown layout. Adding a layout takes a new constant, a put in the static block, a case in the
   * switch method that covers its number, and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYADDPROBLEM = 1;

  private static final int LAYOUT_ACTIVITYADVENTUREDETAIL = 2;

  private static final int LAYOUT_ACTIVITYADVENTUREPOINTDETAIL = 3;

  private static final int LAYOUT_ACTIVITYAR = 4;

  private static final int LAYOUT_ACTIVITYARTICLEDETAIL = 5;

  private static final int LAYOUT_ACTIVITYCITYCARDDETAIL = 6;

  private static final int LAYOUT_ACTIVITYEVENTDETAIL = 7;

  private static final int LAYOUT_ACTIVITYEXPLORERDETAIL = 8;

  private static final int LAYOUT_ACTIVITYIMAGEFULLSCREEN = 9;

  private static final int LAYOUT_ACTIVITYINFORMATIONDETAIL = 10;

  /**
   * Local id 11 falls in block 0, since (11 - 1) / 50 = 0, so internalGetViewDataBinding0 builds
   * ActivityMainBindingImpl for it.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 11;

  private static final int LAYOUT_ACTIVITYMULTIIMAGEFULLSCREEN = 12;

  private static final int LAYOUT_ACTIVITYPDF = 13;

  private static final int LAYOUT_ACTIVITYPROBLEMDETAIL = 14;

  private static final int LAYOUT_ACTIVITYQRSCANNING = 15;

  private static final int LAYOUT_ACTIVITYQUESTIONNAIRE = 16;

  private static final int LAYOUT_ACTIVITYSPLASH = 17;

  private static final int LAYOUT_ACTIVITYSTART = 18;

  private static final int LAYOUT_ACTIVITYSTARTFLAT = 19;

  private static final int LAYOUT_ACTIVITYSTREAMFULLSCREEN = 20;

  /**
   * The two dialog layouts take 21 and 22, between the activity layouts (1 to 20) and the fragment
   * layouts that start at 23. The numbers are positions only and have no meaning outside this
   * class.
   */
  private static final int LAYOUT_DIALOGBENCHMARK = 21;

  private static final int LAYOUT_DIALOGVOTEMODULE = 22;

  private static final int LAYOUT_FRAGMENTACCEPTSTATEMENTS = 23;

  private static final int LAYOUT_FRAGMENTADDPROBLEMCAMERA = 24;

  private static final int LAYOUT_FRAGMENTADDPROBLEMDESCRIPTION = 25;

  private static final int LAYOUT_FRAGMENTADVENTUREDETAIL = 26;

  private static final int LAYOUT_FRAGMENTADVENTUREPOINTDETAIL = 27;

  private static final int LAYOUT_FRAGMENTADVENTUREPOINTQUIZ = 28;

  private static final int LAYOUT_FRAGMENTADVENTUREPOINTS = 29;

  private static final int LAYOUT_FRAGMENTADVENTURES = 30;

  private static final int LAYOUT_FRAGMENTADVENTURESINFO = 31;

  private static final int LAYOUT_FRAGMENTARTICLECATEGORYFILTER = 32;

  private static final int LAYOUT_FRAGMENTARTICLES = 33;

  private static final int LAYOUT_FRAGMENTCHOOSEPROBLEMCATEGORY = 34;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 35;

  private static final int LAYOUT_FRAGMENTDASHBOARDV2 = 36;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 37;

  private static final int LAYOUT_FRAGMENTEVENTS = 38;

  private static final int LAYOUT_FRAGMENTEXPLORER = 39;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 40;

  private static final int LAYOUT_FRAGMENTGALLERIES = 41;

  private static final int LAYOUT_FRAGMENTGALLERYCATEGORYFILTER = 42;

  private static final int LAYOUT_FRAGMENTIDENTIFYPROBLEMLOCATION = 43;

  private static final int LAYOUT_FRAGMENTINFORMATION = 44;

  private static final int LAYOUT_FRAGMENTLOGIN = 45;

  private static final int LAYOUT_FRAGMENTLUNCHDEPOSIT = 46;

  private static final int LAYOUT_FRAGMENTMARKPROBLEMLOCATION = 47;

  private static final int LAYOUT_FRAGMENTMUNICIPALITYTV = 48;

  private static final int LAYOUT_FRAGMENTNEARPROBLEMS = 49;

  /**
   * Local id 50 is the last one in block 0, because (50 - 1) / 50 = 0. If this number changed to
   * 51 or more, its case would have to move into internalGetViewDataBinding1, or the lookup would
   * end in that method's return null.
   */
  private static final int LAYOUT_FRAGMENTNOTIFICATIONDETAIL = 50;

  /**
   * Local id 51 opens block 1, because (51 - 1) / 50 = 1. So fragment_notification_settings is
   * handled by internalGetViewDataBinding1, while fragment_notification_detail, one number lower,
   * stays in block 0.
   */
  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTINGS = 51;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 52;

  private static final int LAYOUT_FRAGMENTPOLICYDETAIL = 53;

  private static final int LAYOUT_FRAGMENTPRIVACYSETTINGS = 54;

  private static final int LAYOUT_FRAGMENTPROBLEMS = 55;

  private static final int LAYOUT_FRAGMENTPROFILE = 56;

  private static final int LAYOUT_FRAGMENTPUBLICATION = 57;

  private static final int LAYOUT_FRAGMENTPUBLICATIONS = 58;

  private static final int LAYOUT_FRAGMENTQUESTIONNAIRES = 59;

  private static final int LAYOUT_FRAGMENTRADIO = 60;

  private static final int LAYOUT_FRAGMENTREGISTRATIONPAGE1 = 61;

  private static final int LAYOUT_FRAGMENTSELECTMODULE = 62;

  private static final int LAYOUT_FRAGMENTSETTINGS = 63;

  private static final int LAYOUT_FRAGMENTSMARTMAP = 64;

  private static final int LAYOUT_FRAGMENTSMARTMAPCLUSTER = 65;

  private static final int LAYOUT_FRAGMENTSMARTMAPFILTER = 66;

  private static final int LAYOUT_FRAGMENTSPLASH = 67;

  private static final int LAYOUT_FRAGMENTSTART = 68;

  private static final int LAYOUT_FRAGMENTSTATEMENTDETAIL = 69;

  private static final int LAYOUT_FRAGMENTSTATEMENTSSETTINGS = 70;

  private static final int LAYOUT_FRAGMENTSUBINFORMATION = 71;

  private static final int LAYOUT_FRAGMENTSYSTEMSETTINGS = 72;

  private static final int LAYOUT_FRAGMENTVALIDATEEMAIL = 73;

  private static final int LAYOUT_FRAGMENTWEB = 74;

  private static final int LAYOUT_FRAGMENTYOUTUBE = 75;

  private static final int LAYOUT_FRAGMENTYOUTUBEVIDEO = 76;

  /**
   * The doubled LAYOUT_ in these names is the shared LAYOUT_ prefix plus a layout name that itself
   * starts with layout_. Ids 77 to 84 cover those layouts, and they all sit in block 1.
   */
  private static final int LAYOUT_LAYOUTADVENTUREPOINTQUIZ = 77;

  private static final int LAYOUT_LAYOUTANSWERCHECKBOX = 78;

  private static final int LAYOUT_LAYOUTANSWERFIRSTPAGE = 79;

  private static final int LAYOUT_LAYOUTANSWERIMAGECHECKBOX = 80;

  private static final int LAYOUT_LAYOUTANSWERRADIOBUTTON = 81;

  private static final int LAYOUT_LAYOUTANSWERSLIDER = 82;

  private static final int LAYOUT_LAYOUTANSWERTEXT = 83;

  private static final int LAYOUT_LAYOUTGROUPPAGE = 84;

  private static final int LAYOUT_LISTITEMADVENTURE = 85;

  private static final int LAYOUT_LISTITEMADVENTUREPOINTTASK = 86;

  private static final int LAYOUT_LISTITEMARTICLECATEGORY = 87;

  /**
   * The category_all layout gets 88, right after list_item_article_category at 87. The two ids are
   * separate entries, and each has its own tag string and binding class.
   */
  private static final int LAYOUT_LISTITEMARTICLECATEGORYALL = 88;

  private static final int LAYOUT_LISTITEMARTICLEEVEN = 89;

  private static final int LAYOUT_LISTITEMARTICLEIMAGE = 90;

  private static final int LAYOUT_LISTITEMARTICLELINK = 91;

  private static final int LAYOUT_LISTITEMARTICLEODD = 92;

  private static final int LAYOUT_LISTITEMCITYCARD = 93;

  private static final int LAYOUT_LISTITEMCITYCARDCATEGORY = 94;

  private static final int LAYOUT_LISTITEMDASHBOARD = 95;

  private static final int LAYOUT_LISTITEMEVENT = 96;

  /**
   * Local ids 97 and 98 belong to list_item_gallery_1_1 and list_item_gallery_1_175. The constant
   * names drop the underscores, so GALLERY11 and GALLERY1175 differ only by the trailing 75. Their
   * tag strings stay fully distinct.
   */
  private static final int LAYOUT_LISTITEMGALLERY11 = 97;

  private static final int LAYOUT_LISTITEMGALLERY1175 = 98;

  private static final int LAYOUT_LISTITEMGALLERYCATEGORY = 99;

  /**
   * Local id 100 is the last one in block 1, because (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_LISTITEMINFORMATION = 100;

  /**
   * Local id 101 starts block 2, because (101 - 1) / 50 = 2, so internalGetViewDataBinding2
   * handles list_item_information_link.
   */
  private static final int LAYOUT_LISTITEMINFORMATIONLINK = 101;

  private static final int LAYOUT_LISTITEMLUNCHDEPO = 102;

  private static final int LAYOUT_LISTITEMMODULE = 103;

  private static final int LAYOUT_LISTITEMNOTI = 104;

  private static final int LAYOUT_LISTITEMNOTIFICATION = 105;

  private static final int LAYOUT_LISTITEMPINNEDMODULE = 106;

  private static final int LAYOUT_LISTITEMPOINT = 107;

  private static final int LAYOUT_LISTITEMPROBLEM = 108;

  private static final int LAYOUT_LISTITEMPROBLEMCATEGORY = 109;

  private static final int LAYOUT_LISTITEMPUBLICATION = 110;

  private static final int LAYOUT_LISTITEMPUBLICATIONEVEN = 111;

  private static final int LAYOUT_LISTITEMPUBLICATIONODD = 112;

  private static final int LAYOUT_LISTITEMQUESTIONNAIRE = 113;

  private static final int LAYOUT_LISTITEMSELECTMODULE = 114;

  private static final int LAYOUT_LISTITEMSTATUSLOG = 115;

  private static final int LAYOUT_LISTITEMSTATUSLOGIMAGE = 116;

  private static final int LAYOUT_LISTITEMYOUTUBE = 117;

  /**
   * 118 is the highest local id. Since (118 - 1) / 50 = 2, block 2 holds 18 layouts, ids 101 to
   * 118. New ids up to 150 would still land in block 2. Id 151 would give block 3, which the
   * switch in getDataBinder has no case for, so that layout would get null.
   */
  private static final int LAYOUT_LISTITEMYOUTUBEVIDEO = 118;

  /**
   * Keyed by the resource id from R.layout, with the local id above as the value. The initial
   * capacity of 118 equals the number of puts in the static block. Both getDataBinder overloads
   * read it; nothing writes to it after class initialization.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(118);

  static {
    // Each put links one R.layout resource id to its local id. SparseIntArray keeps one value per
    // key, so if the same resource id were put twice, the later local id would replace the earlier
    // one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_problem, LAYOUT_ACTIVITYADDPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adventure_detail, LAYOUT_ACTIVITYADVENTUREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adventure_point_detail, LAYOUT_ACTIVITYADVENTUREPOINTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ar, LAYOUT_ACTIVITYAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_detail, LAYOUT_ACTIVITYARTICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_card_detail, LAYOUT_ACTIVITYCITYCARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_detail, LAYOUT_ACTIVITYEVENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_explorer_detail, LAYOUT_ACTIVITYEXPLORERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_fullscreen, LAYOUT_ACTIVITYIMAGEFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_information_detail, LAYOUT_ACTIVITYINFORMATIONDETAIL);
    // For example, getDataBinder(component, view, R.layout.activity_main) reads 11 from this
    // entry, picks block 0, and there compares the view tag with "layout/activity_main_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_multi_image_fullscreen, LAYOUT_ACTIVITYMULTIIMAGEFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf, LAYOUT_ACTIVITYPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_problem_detail, LAYOUT_ACTIVITYPROBLEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_scanning, LAYOUT_ACTIVITYQRSCANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_questionnaire, LAYOUT_ACTIVITYQUESTIONNAIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_flat, LAYOUT_ACTIVITYSTARTFLAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stream_fullscreen, LAYOUT_ACTIVITYSTREAMFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_benchmark, LAYOUT_DIALOGBENCHMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vote_module, LAYOUT_DIALOGVOTEMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_accept_statements, LAYOUT_FRAGMENTACCEPTSTATEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_problem_camera, LAYOUT_FRAGMENTADDPROBLEMCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_problem_description, LAYOUT_FRAGMENTADDPROBLEMDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_adventure_detail, LAYOUT_FRAGMENTADVENTUREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_adventure_point_detail, LAYOUT_FRAGMENTADVENTUREPOINTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_adventure_point_quiz, LAYOUT_FRAGMENTADVENTUREPOINTQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_adventure_points, LAYOUT_FRAGMENTADVENTUREPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_adventures, LAYOUT_FRAGMENTADVENTURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_adventures_info, LAYOUT_FRAGMENTADVENTURESINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article_category_filter, LAYOUT_FRAGMENTARTICLECATEGORYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_articles, LAYOUT_FRAGMENTARTICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_problem_category, LAYOUT_FRAGMENTCHOOSEPROBLEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    // fragment_dashboard and fragment_dashboard_v2 are separate resources with separate local ids,
    // 35 and 36. A view inflated from one is never bound through the other's entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard_v2, LAYOUT_FRAGMENTDASHBOARDV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_events, LAYOUT_FRAGMENTEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_explorer, LAYOUT_FRAGMENTEXPLORER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_galleries, LAYOUT_FRAGMENTGALLERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery_category_filter, LAYOUT_FRAGMENTGALLERYCATEGORYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_identify_problem_location, LAYOUT_FRAGMENTIDENTIFYPROBLEMLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_information, LAYOUT_FRAGMENTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lunch_deposit, LAYOUT_FRAGMENTLUNCHDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mark_problem_location, LAYOUT_FRAGMENTMARKPROBLEMLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_municipality_tv, LAYOUT_FRAGMENTMUNICIPALITYTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_near_problems, LAYOUT_FRAGMENTNEARPROBLEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_detail, LAYOUT_FRAGMENTNOTIFICATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_settings, LAYOUT_FRAGMENTNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_policy_detail, LAYOUT_FRAGMENTPOLICYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_settings, LAYOUT_FRAGMENTPRIVACYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_problems, LAYOUT_FRAGMENTPROBLEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_publication, LAYOUT_FRAGMENTPUBLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_publications, LAYOUT_FRAGMENTPUBLICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_questionnaires, LAYOUT_FRAGMENTQUESTIONNAIRES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_radio, LAYOUT_FRAGMENTRADIO);
    // The layout name already ends in _1. Its tag, checked later, is therefore
    // "layout/fragment_registration_page_1_0", with the _0 suffix added after the name's own
    // digit.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration_page_1, LAYOUT_FRAGMENTREGISTRATIONPAGE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_module, LAYOUT_FRAGMENTSELECTMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smart_map, LAYOUT_FRAGMENTSMARTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smart_map_cluster, LAYOUT_FRAGMENTSMARTMAPCLUSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smart_map_filter, LAYOUT_FRAGMENTSMARTMAPFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start, LAYOUT_FRAGMENTSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statement_detail, LAYOUT_FRAGMENTSTATEMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statements_settings, LAYOUT_FRAGMENTSTATEMENTSSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sub_information, LAYOUT_FRAGMENTSUBINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_system_settings, LAYOUT_FRAGMENTSYSTEMSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_validate_email, LAYOUT_FRAGMENTVALIDATEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_youtube, LAYOUT_FRAGMENTYOUTUBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_youtube_video, LAYOUT_FRAGMENTYOUTUBEVIDEO);
    // From here on, the layouts prefixed layout_ and list_item_ take ids 77 to 118. They are
    // looked up in exactly the same way as the activity and fragment layouts above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_adventure_point_quiz, LAYOUT_LAYOUTADVENTUREPOINTQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_answer_check_box, LAYOUT_LAYOUTANSWERCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_answer_first_page, LAYOUT_LAYOUTANSWERFIRSTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_answer_image_check_box, LAYOUT_LAYOUTANSWERIMAGECHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_answer_radio_button, LAYOUT_LAYOUTANSWERRADIOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_answer_slider, LAYOUT_LAYOUTANSWERSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_answer_text, LAYOUT_LAYOUTANSWERTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_group_page, LAYOUT_LAYOUTGROUPPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_adventure, LAYOUT_LISTITEMADVENTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_adventure_point_task, LAYOUT_LISTITEMADVENTUREPOINTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_article_category, LAYOUT_LISTITEMARTICLECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_article_category_all, LAYOUT_LISTITEMARTICLECATEGORYALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_article_even, LAYOUT_LISTITEMARTICLEEVEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_article_image, LAYOUT_LISTITEMARTICLEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_article_link, LAYOUT_LISTITEMARTICLELINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_article_odd, LAYOUT_LISTITEMARTICLEODD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_city_card, LAYOUT_LISTITEMCITYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_city_card_category, LAYOUT_LISTITEMCITYCARDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_dashboard, LAYOUT_LISTITEMDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_event, LAYOUT_LISTITEMEVENT);
    // The two gallery list item layouts have names that differ only in the digits after gallery_.
    // They map to 97 and 98, which keeps their bindings apart.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_gallery_1_1, LAYOUT_LISTITEMGALLERY11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_gallery_1_175, LAYOUT_LISTITEMGALLERY1175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_gallery_category, LAYOUT_LISTITEMGALLERYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_information, LAYOUT_LISTITEMINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_information_link, LAYOUT_LISTITEMINFORMATIONLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_lunch_depo, LAYOUT_LISTITEMLUNCHDEPO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_module, LAYOUT_LISTITEMMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_noti, LAYOUT_LISTITEMNOTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_notification, LAYOUT_LISTITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_pinned_module, LAYOUT_LISTITEMPINNEDMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_point, LAYOUT_LISTITEMPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_problem, LAYOUT_LISTITEMPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_problem_category, LAYOUT_LISTITEMPROBLEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_publication, LAYOUT_LISTITEMPUBLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_publication_even, LAYOUT_LISTITEMPUBLICATIONEVEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_publication_odd, LAYOUT_LISTITEMPUBLICATIONODD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_questionnaire, LAYOUT_LISTITEMQUESTIONNAIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_select_module, LAYOUT_LISTITEMSELECTMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_status_log, LAYOUT_LISTITEMSTATUSLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_status_log_image, LAYOUT_LISTITEMSTATUSLOGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_youtube, LAYOUT_LISTITEMYOUTUBE);
    // After this last put, the array holds 118 entries, one per layout, provided every resource id
    // is distinct. Any layout without a put here gets 0 from the lookup, and getDataBinder returns
    // null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_youtube_video, LAYOUT_LISTITEMYOUTUBEVIDEO);
  }

  /**
   * Builds the binding for local ids 1 to 50. Each case accepts the view only when its tag equals
   * the string "layout/<name>_0" for that layout, and then constructs the matching BindingImpl
   * from the given component and view. Any other tag throws IllegalArgumentException naming the
   * layout and the tag received. An id with no case here leaves the switch and gets null.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // getDataBinder has already rejected a null tag. Each case still calls equals on the string
    // literal, not on the tag, so a null tag would fail the match and reach the throw instead of
    // raising a NullPointerException.
    switch(localizedLayoutId) {
      // Local id 1 is the first case in this block. Because the literal is the receiver of equals,
      // a tag of another type, such as an Integer, simply fails the match and leads to the
      // IllegalArgumentException below.
      case  LAYOUT_ACTIVITYADDPROBLEM: {
        if ("layout/activity_add_problem_0".equals(tag)) {
          return new ActivityAddProblemBindingImpl(component, view);
        }
        // Joining the tag to the message calls the tag's toString, so the exception shows whatever
        // object was stored as the view tag. A null would appear as the text null.
        throw new IllegalArgumentException("The tag for activity_add_problem is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADVENTUREDETAIL: {
        if ("layout/activity_adventure_detail_0".equals(tag)) {
          return new ActivityAdventureDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_adventure_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADVENTUREPOINTDETAIL: {
        if ("layout/activity_adventure_point_detail_0".equals(tag)) {
          return new ActivityAdventurePointDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_adventure_point_detail is invalid. Received: " + tag);
      }
      // Short layout names follow the same pattern. Here only the exact tag "layout/activity_ar_0"
      // builds ActivityArBindingImpl.
      case  LAYOUT_ACTIVITYAR: {
        if ("layout/activity_ar_0".equals(tag)) {
          return new ActivityArBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYARTICLEDETAIL: {
        if ("layout/activity_article_detail_0".equals(tag)) {
          return new ActivityArticleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_article_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCITYCARDDETAIL: {
        if ("layout/activity_city_card_detail_0".equals(tag)) {
          return new ActivityCityCardDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_city_card_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVENTDETAIL: {
        if ("layout/activity_event_detail_0".equals(tag)) {
          return new ActivityEventDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_event_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXPLORERDETAIL: {
        if ("layout/activity_explorer_detail_0".equals(tag)) {
          return new ActivityExplorerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_explorer_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGEFULLSCREEN: {
        if ("layout/activity_image_fullscreen_0".equals(tag)) {
          return new ActivityImageFullscreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_fullscreen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINFORMATIONDETAIL: {
        if ("layout/activity_information_detail_0".equals(tag)) {
          return new ActivityInformationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_information_detail is invalid. Received: " + tag);
      }
      // This is the case that the activity_main example from the static block reaches. Any tag
      // other than "layout/activity_main_0", for instance one whose trailing digit is not 0,
      // throws here.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMULTIIMAGEFULLSCREEN: {
        if ("layout/activity_multi_image_fullscreen_0".equals(tag)) {
          return new ActivityMultiImageFullscreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_multi_image_fullscreen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPDF: {
        if ("layout/activity_pdf_0".equals(tag)) {
          return new ActivityPdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROBLEMDETAIL: {
        if ("layout/activity_problem_detail_0".equals(tag)) {
          return new ActivityProblemDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_problem_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQRSCANNING: {
        if ("layout/activity_qr_scanning_0".equals(tag)) {
          return new ActivityQrScanningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qr_scanning is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUESTIONNAIRE: {
        if ("layout/activity_questionnaire_0".equals(tag)) {
          return new ActivityQuestionnaireBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_questionnaire is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      // Tags are compared as whole strings, not prefixes. "layout/activity_start_0" is accepted
      // only here, and the start_flat layout below needs its own full tag.
      case  LAYOUT_ACTIVITYSTART: {
        if ("layout/activity_start_0".equals(tag)) {
          return new ActivityStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTARTFLAT: {
        if ("layout/activity_start_flat_0".equals(tag)) {
          return new ActivityStartFlatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_start_flat is invalid. Received: " + tag);
      }
      // Local id 20 is the last activity layout. The dialog cases follow with the same tag rule.
      case  LAYOUT_ACTIVITYSTREAMFULLSCREEN: {
        if ("layout/activity_stream_fullscreen_0".equals(tag)) {
          return new ActivityStreamFullscreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stream_fullscreen is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBENCHMARK: {
        if ("layout/dialog_benchmark_0".equals(tag)) {
          return new DialogBenchmarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_benchmark is invalid. Received: " + tag);
      }
      // Local id 22 is the vote module dialog. A view whose tag belongs to dialog_benchmark, id
      // 21, would be rejected here with IllegalArgumentException, not bound to the wrong class.
      case  LAYOUT_DIALOGVOTEMODULE: {
        if ("layout/dialog_vote_module_0".equals(tag)) {
          return new DialogVoteModuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vote_module is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCEPTSTATEMENTS: {
        if ("layout/fragment_accept_statements_0".equals(tag)) {
          return new FragmentAcceptStatementsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_accept_statements is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDPROBLEMCAMERA: {
        if ("layout/fragment_add_problem_camera_0".equals(tag)) {
          return new FragmentAddProblemCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_problem_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDPROBLEMDESCRIPTION: {
        if ("layout/fragment_add_problem_description_0".equals(tag)) {
          return new FragmentAddProblemDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_problem_description is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADVENTUREDETAIL: {
        if ("layout/fragment_adventure_detail_0".equals(tag)) {
          return new FragmentAdventureDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_adventure_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADVENTUREPOINTDETAIL: {
        if ("layout/fragment_adventure_point_detail_0".equals(tag)) {
          return new FragmentAdventurePointDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_adventure_point_detail is invalid. Received: " + tag);
      }
      // The quiz fragment, local id 28, is a different resource from layout_adventure_point_quiz,
      // local id 77. They have different tags and are built in different blocks.
      case  LAYOUT_FRAGMENTADVENTUREPOINTQUIZ: {
        if ("layout/fragment_adventure_point_quiz_0".equals(tag)) {
          return new FragmentAdventurePointQuizBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_adventure_point_quiz is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADVENTUREPOINTS: {
        if ("layout/fragment_adventure_points_0".equals(tag)) {
          return new FragmentAdventurePointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_adventure_points is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADVENTURES: {
        if ("layout/fragment_adventures_0".equals(tag)) {
          return new FragmentAdventuresBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_adventures is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADVENTURESINFO: {
        if ("layout/fragment_adventures_info_0".equals(tag)) {
          return new FragmentAdventuresInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_adventures_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTARTICLECATEGORYFILTER: {
        if ("layout/fragment_article_category_filter_0".equals(tag)) {
          return new FragmentArticleCategoryFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_article_category_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTARTICLES: {
        if ("layout/fragment_articles_0".equals(tag)) {
          return new FragmentArticlesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_articles is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSEPROBLEMCATEGORY: {
        if ("layout/fragment_choose_problem_category_0".equals(tag)) {
          return new FragmentChooseProblemCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_problem_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDASHBOARD: {
        if ("layout/fragment_dashboard_0".equals(tag)) {
          return new FragmentDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
      }
      // The tag carries the layout name unchanged, including its _v2, before the _0 suffix. So
      // "layout/fragment_dashboard_0" does not match here; it matches only the case for id 35.
      case  LAYOUT_FRAGMENTDASHBOARDV2: {
        if ("layout/fragment_dashboard_v2_0".equals(tag)) {
          return new FragmentDashboardV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITPROFILE: {
        if ("layout/fragment_edit_profile_0".equals(tag)) {
          return new FragmentEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVENTS: {
        if ("layout/fragment_events_0".equals(tag)) {
          return new FragmentEventsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_events is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPLORER: {
        if ("layout/fragment_explorer_0".equals(tag)) {
          return new FragmentExplorerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_explorer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
        if ("layout/fragment_forgot_password_0".equals(tag)) {
          return new FragmentForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGALLERIES: {
        if ("layout/fragment_galleries_0".equals(tag)) {
          return new FragmentGalleriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_galleries is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGALLERYCATEGORYFILTER: {
        if ("layout/fragment_gallery_category_filter_0".equals(tag)) {
          return new FragmentGalleryCategoryFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gallery_category_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIDENTIFYPROBLEMLOCATION: {
        if ("layout/fragment_identify_problem_location_0".equals(tag)) {
          return new FragmentIdentifyProblemLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_identify_problem_location is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINFORMATION: {
        if ("layout/fragment_information_0".equals(tag)) {
          return new FragmentInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_information is invalid. Received: " + tag);
      }
      // Local id 45 builds the login binding once the tag "layout/fragment_login_0" matches.
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLUNCHDEPOSIT: {
        if ("layout/fragment_lunch_deposit_0".equals(tag)) {
          return new FragmentLunchDepositBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lunch_deposit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKPROBLEMLOCATION: {
        if ("layout/fragment_mark_problem_location_0".equals(tag)) {
          return new FragmentMarkProblemLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mark_problem_location is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMUNICIPALITYTV: {
        if ("layout/fragment_municipality_tv_0".equals(tag)) {
          return new FragmentMunicipalityTvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_municipality_tv is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEARPROBLEMS: {
        if ("layout/fragment_near_problems_0".equals(tag)) {
          return new FragmentNearProblemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_near_problems is invalid. Received: " + tag);
      }
      // Local id 50 is the last case in block 0. The next id, 51, is handled by
      // internalGetViewDataBinding1 because of the block arithmetic in getDataBinder.
      case  LAYOUT_FRAGMENTNOTIFICATIONDETAIL: {
        if ("layout/fragment_notification_detail_0".equals(tag)) {
          return new FragmentNotificationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_detail is invalid. Received: " + tag);
      }
    }
    // Reached only for a local id with no case above. getDataBinder sends only ids 1 to 50 here,
    // and each of those has a case, so through that caller every call returns a binding or throws.
    return null;
  }

  /**
   * Builds the binding for local ids 51 to 100, using the same rule as block 0: the exact tag
   * "layout/<name>_0" constructs the BindingImpl, any other tag throws IllegalArgumentException,
   * and an id with no case gets null.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // localizedLayoutId arrives here already translated from the resource id. The case labels are
    // local ids, not R.layout values.
    switch(localizedLayoutId) {
      // Local id 51, the first case in block 1. Its tag differs from
      // fragment_notification_detail's tag only in the layout name, and exact matching keeps them
      // apart.
      case  LAYOUT_FRAGMENTNOTIFICATIONSETTINGS: {
        if ("layout/fragment_notification_settings_0".equals(tag)) {
          return new FragmentNotificationSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONS: {
        if ("layout/fragment_notifications_0".equals(tag)) {
          return new FragmentNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOLICYDETAIL: {
        if ("layout/fragment_policy_detail_0".equals(tag)) {
          return new FragmentPolicyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_policy_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRIVACYSETTINGS: {
        if ("layout/fragment_privacy_settings_0".equals(tag)) {
          return new FragmentPrivacySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_privacy_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROBLEMS: {
        if ("layout/fragment_problems_0".equals(tag)) {
          return new FragmentProblemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_problems is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPUBLICATION: {
        if ("layout/fragment_publication_0".equals(tag)) {
          return new FragmentPublicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_publication is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPUBLICATIONS: {
        if ("layout/fragment_publications_0".equals(tag)) {
          return new FragmentPublicationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_publications is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUESTIONNAIRES: {
        if ("layout/fragment_questionnaires_0".equals(tag)) {
          return new FragmentQuestionnairesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_questionnaires is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRADIO: {
        if ("layout/fragment_radio_0".equals(tag)) {
          return new FragmentRadioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_radio is invalid. Received: " + tag);
      }
      // The accepted tag is "layout/fragment_registration_page_1_0". A tag of
      // "layout/fragment_registration_page_1" without the trailing _0 would throw.
      case  LAYOUT_FRAGMENTREGISTRATIONPAGE1: {
        if ("layout/fragment_registration_page_1_0".equals(tag)) {
          return new FragmentRegistrationPage1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_page_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTMODULE: {
        if ("layout/fragment_select_module_0".equals(tag)) {
          return new FragmentSelectModuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_module is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      // fragment_smart_map, fragment_smart_map_cluster and fragment_smart_map_filter take ids 64
      // to 66. Their tags share a prefix, but only the full string decides which binding is built.
      case  LAYOUT_FRAGMENTSMARTMAP: {
        if ("layout/fragment_smart_map_0".equals(tag)) {
          return new FragmentSmartMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smart_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSMARTMAPCLUSTER: {
        if ("layout/fragment_smart_map_cluster_0".equals(tag)) {
          return new FragmentSmartMapClusterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smart_map_cluster is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSMARTMAPFILTER: {
        if ("layout/fragment_smart_map_filter_0".equals(tag)) {
          return new FragmentSmartMapFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smart_map_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPLASH: {
        if ("layout/fragment_splash_0".equals(tag)) {
          return new FragmentSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTART: {
        if ("layout/fragment_start_0".equals(tag)) {
          return new FragmentStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_start is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTATEMENTDETAIL: {
        if ("layout/fragment_statement_detail_0".equals(tag)) {
          return new FragmentStatementDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_statement_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTATEMENTSSETTINGS: {
        if ("layout/fragment_statements_settings_0".equals(tag)) {
          return new FragmentStatementsSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_statements_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBINFORMATION: {
        if ("layout/fragment_sub_information_0".equals(tag)) {
          return new FragmentSubInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sub_information is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSYSTEMSETTINGS: {
        if ("layout/fragment_system_settings_0".equals(tag)) {
          return new FragmentSystemSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_system_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVALIDATEEMAIL: {
        if ("layout/fragment_validate_email_0".equals(tag)) {
          return new FragmentValidateEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_validate_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEB: {
        if ("layout/fragment_web_0".equals(tag)) {
          return new FragmentWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
      }
      // Local id 75. "layout/fragment_youtube_0" is accepted only here. The youtube_video tag, one
      // case below, is a different string.
      case  LAYOUT_FRAGMENTYOUTUBE: {
        if ("layout/fragment_youtube_0".equals(tag)) {
          return new FragmentYoutubeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_youtube is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTYOUTUBEVIDEO: {
        if ("layout/fragment_youtube_video_0".equals(tag)) {
          return new FragmentYoutubeVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_youtube_video is invalid. Received: " + tag);
      }
      // Local id 77, the first of the layout_-prefixed layouts. Like the others, it is accepted
      // only with its full "layout/..._0" tag.
      case  LAYOUT_LAYOUTADVENTUREPOINTQUIZ: {
        if ("layout/layout_adventure_point_quiz_0".equals(tag)) {
          return new LayoutAdventurePointQuizBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_adventure_point_quiz is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTANSWERCHECKBOX: {
        if ("layout/layout_answer_check_box_0".equals(tag)) {
          return new LayoutAnswerCheckBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_answer_check_box is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTANSWERFIRSTPAGE: {
        if ("layout/layout_answer_first_page_0".equals(tag)) {
          return new LayoutAnswerFirstPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_answer_first_page is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTANSWERIMAGECHECKBOX: {
        if ("layout/layout_answer_image_check_box_0".equals(tag)) {
          return new LayoutAnswerImageCheckBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_answer_image_check_box is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTANSWERRADIOBUTTON: {
        if ("layout/layout_answer_radio_button_0".equals(tag)) {
          return new LayoutAnswerRadioButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_answer_radio_button is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTANSWERSLIDER: {
        if ("layout/layout_answer_slider_0".equals(tag)) {
          return new LayoutAnswerSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_answer_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTANSWERTEXT: {
        if ("layout/layout_answer_text_0".equals(tag)) {
          return new LayoutAnswerTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_answer_text is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGROUPPAGE: {
        if ("layout/layout_group_page_0".equals(tag)) {
          return new LayoutGroupPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_group_page is invalid. Received: " + tag);
      }
      // Local id 85, the first of the list item layouts. From here to the end of block 1, and all
      // through block 2, the cases are list_item_ layouts.
      case  LAYOUT_LISTITEMADVENTURE: {
        if ("layout/list_item_adventure_0".equals(tag)) {
          return new ListItemAdventureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_adventure is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMADVENTUREPOINTTASK: {
        if ("layout/list_item_adventure_point_task_0".equals(tag)) {
          return new ListItemAdventurePointTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_adventure_point_task is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMARTICLECATEGORY: {
        if ("layout/list_item_article_category_0".equals(tag)) {
          return new ListItemArticleCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_article_category is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMARTICLECATEGORYALL: {
        if ("layout/list_item_article_category_all_0".equals(tag)) {
          return new ListItemArticleCategoryAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_article_category_all is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMARTICLEEVEN: {
        if ("layout/list_item_article_even_0".equals(tag)) {
          return new ListItemArticleEvenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_article_even is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMARTICLEIMAGE: {
        if ("layout/list_item_article_image_0".equals(tag)) {
          return new ListItemArticleImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_article_image is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMARTICLELINK: {
        if ("layout/list_item_article_link_0".equals(tag)) {
          return new ListItemArticleLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_article_link is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMARTICLEODD: {
        if ("layout/list_item_article_odd_0".equals(tag)) {
          return new ListItemArticleOddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_article_odd is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCITYCARD: {
        if ("layout/list_item_city_card_0".equals(tag)) {
          return new ListItemCityCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_city_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCITYCARDCATEGORY: {
        if ("layout/list_item_city_card_category_0".equals(tag)) {
          return new ListItemCityCardCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_city_card_category is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDASHBOARD: {
        if ("layout/list_item_dashboard_0".equals(tag)) {
          return new ListItemDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMEVENT: {
        if ("layout/list_item_event_0".equals(tag)) {
          return new ListItemEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_event is invalid. Received: " + tag);
      }
      // Local id 97. The tag "layout/list_item_gallery_1_1_0" is a different string from
      // "layout/list_item_gallery_1_175_0", so each gallery binding class is built only for its
      // own layout.
      case  LAYOUT_LISTITEMGALLERY11: {
        if ("layout/list_item_gallery_1_1_0".equals(tag)) {
          return new ListItemGallery11BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_gallery_1_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMGALLERY1175: {
        if ("layout/list_item_gallery_1_175_0".equals(tag)) {
          return new ListItemGallery1175BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_gallery_1_175 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMGALLERYCATEGORY: {
        if ("layout/list_item_gallery_category_0".equals(tag)) {
          return new ListItemGalleryCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_gallery_category is invalid. Received: " + tag);
      }
      // Local id 100, the last case in block 1. list_item_information_link at 101 is built in
      // internalGetViewDataBinding2.
      case  LAYOUT_LISTITEMINFORMATION: {
        if ("layout/list_item_information_0".equals(tag)) {
          return new ListItemInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_information is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in this block. getDataBinder sends only ids 51 to 100
    // here, and each of them has a case.
    return null;
  }

  /**
   * Builds the binding for local ids 101 to 118, the last 18 layouts, with the same tag rule as
   * the other two blocks. The switch has room for numbers up to 150 before getDataBinder would
   * need a fourth block.
   */
  private  ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The cases here start at 101 and are not offset. The block split only decides which method is
    // called; it does not renumber the ids.
    switch(localizedLayoutId) {
      // Local id 101, the first case in block 2. (101 - 1) / 50 = 2 is what routes it here.
      case  LAYOUT_LISTITEMINFORMATIONLINK: {
        if ("layout/list_item_information_link_0".equals(tag)) {
          return new ListItemInformationLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_information_link is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMLUNCHDEPO: {
        if ("layout/list_item_lunch_depo_0".equals(tag)) {
          return new ListItemLunchDepoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_lunch_depo is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMODULE: {
        if ("layout/list_item_module_0".equals(tag)) {
          return new ListItemModuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_module is invalid. Received: " + tag);
      }
      // list_item_noti and list_item_notification have separate ids, 104 and 105, and separate
      // tags. Exact comparison keeps a noti view from being bound as a notification view, and the
      // reverse.
      case  LAYOUT_LISTITEMNOTI: {
        if ("layout/list_item_noti_0".equals(tag)) {
          return new ListItemNotiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_noti is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMNOTIFICATION: {
        if ("layout/list_item_notification_0".equals(tag)) {
          return new ListItemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPINNEDMODULE: {
        if ("layout/list_item_pinned_module_0".equals(tag)) {
          return new ListItemPinnedModuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_pinned_module is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPOINT: {
        if ("layout/list_item_point_0".equals(tag)) {
          return new ListItemPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_point is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPROBLEM: {
        if ("layout/list_item_problem_0".equals(tag)) {
          return new ListItemProblemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_problem is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPROBLEMCATEGORY: {
        if ("layout/list_item_problem_category_0".equals(tag)) {
          return new ListItemProblemCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_problem_category is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPUBLICATION: {
        if ("layout/list_item_publication_0".equals(tag)) {
          return new ListItemPublicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_publication is invalid. Received: " + tag);
      }
      // The even and odd publication rows, ids 111 and 112, are distinct layouts with distinct
      // binding classes. Each accepts only its own tag.
      case  LAYOUT_LISTITEMPUBLICATIONEVEN: {
        if ("layout/list_item_publication_even_0".equals(tag)) {
          return new ListItemPublicationEvenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_publication_even is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPUBLICATIONODD: {
        if ("layout/list_item_publication_odd_0".equals(tag)) {
          return new ListItemPublicationOddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_publication_odd is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMQUESTIONNAIRE: {
        if ("layout/list_item_questionnaire_0".equals(tag)) {
          return new ListItemQuestionnaireBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_questionnaire is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSELECTMODULE: {
        if ("layout/list_item_select_module_0".equals(tag)) {
          return new ListItemSelectModuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_select_module is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSTATUSLOG: {
        if ("layout/list_item_status_log_0".equals(tag)) {
          return new ListItemStatusLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_status_log is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSTATUSLOGIMAGE: {
        if ("layout/list_item_status_log_image_0".equals(tag)) {
          return new ListItemStatusLogImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_status_log_image is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMYOUTUBE: {
        if ("layout/list_item_youtube_0".equals(tag)) {
          return new ListItemYoutubeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_youtube is invalid. Received: " + tag);
      }
      // Local id 118, the last case of the last block and the highest id in the table.
      case  LAYOUT_LISTITEMYOUTUBEVIDEO: {
        if ("layout/list_item_youtube_video_0".equals(tag)) {
          return new ListItemYoutubeVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_youtube_video is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in this block. getDataBinder sends only ids 101 to 150
    // here, and among those only 101 to 118 exist in the lookup table, so through that caller it
    // is not reached.
    return null;
  }

  /**
   * Creates the binding for a single-root layout. The resource id is translated to a local id, the
   * view must carry a tag, and the local id picks one of three switch methods. Unknown resource
   * ids return null instead of throwing, so this mapper answers only for the layouts listed in its
   * own tables.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold. For example, a layout id from
    // another module that has no put in the static block yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored local id is between 1 and 118, so a result greater than 0 means the layout is
    // known, and 0 sends control straight to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed on, so the block methods compare the same object that
      // was checked for null.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag raises a plain RuntimeException. A wrong non-null tag raises
        // IllegalArgumentException from the block method, so code that catches only
        // IllegalArgumentException will not catch this case.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into blocks of 50 per lookup method
      switch((localizedLayoutId - 1) / 50) {
        // Block 0: local ids 1 to 50. For example, activity_main with id 11 gives (11 - 1) / 50 =
        // 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1: local ids 51 to 100. For example, id 100 gives 99 / 50 = 1, and id 51 gives 50
        // / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Block 2: local ids 101 to 150. For example, id 118 gives 117 / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for an unknown layout, and for a block number above 2, which the switch has no case
    // for.
    return null;
  }

  /**
   * The overload for a layout inflated into several root views. For a layout in this table, it
   * checks only the first view's tag. Every path ends in null, so none of these layouts gets a
   * binding through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same resource-to-local lookup as the single-view overload. An unknown layout gives 0 and
    // skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of later views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // For a known layout whose first view has no tag, this is the only outcome of the call
        // other than null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts and for known layouts whose first view has a tag. In both cases
    // no binding is created.
    return null;
  }

  /**
   * Reverse lookup from a view tag string to its R.layout resource id, with 0 meaning no match.
   * The tags accepted here are the same strings the block methods compare against, so a tag that
   * resolves here also passes the matching case there.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away, without touching InnerLayoutIdLookup, so the nested
    // class is not initialized just for a null.
    if (tag == null) {
      return 0;
    }
    // The tag must match exactly, including the layout/ prefix and the _0 suffix. For example,
    // "layout/fragment_web_0" gives R.layout.fragment_web, while "fragment_web" or
    // "layout/fragment_web" give null here and 0 as the result.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing. Without it, a missing key would turn the null Integer
    // into a NullPointerException instead of 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable id, taken from InnerBrLookup. The table is built the
   * first time this method reads it.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold. For example, 58 gives "viewModel",
    // while 61 or -1 give null.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Lists the other mappers the data binding runtime should also consult. This one contributes
   * exactly one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call, with capacity 1 for its single element, so callers do not
    // share state through the returned list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because the added class has the same simple name as this
    // one. Each call constructs a new instance.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-id-to-name table. As a separate static nested class, it is initialized
   * only when sKeys is first accessed, which happens in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 61 matches the keys 0 to 60 put below. The names appear in ascending
     * character order, and the ids follow that order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(61);

    static {
      // Id 0 is "_all". The underscore sorts before every lowercase letter, which is why it takes
      // the first slot, ahead of "acceptText".
      sKeys.put(0, "_all");
      sKeys.put(1, "acceptText");
      sKeys.put(2, "adapter");
      sKeys.put(3, "adapterSpace");
      sKeys.put(4, "adventure");
      sKeys.put(5, "answer");
      sKeys.put(6, "article");
      sKeys.put(7, "article_link");
      // Names are stored exactly as written, so lookups are case sensitive. "card" at 8 and
      // "cityCard" at 11 are unrelated entries.
      sKeys.put(8, "card");
      sKeys.put(9, "category");
      sKeys.put(10, "categoryImage");
      sKeys.put(11, "cityCard");
      sKeys.put(12, "detail");
      sKeys.put(13, "enabled");
      // Ids 12 to 14 show the ordering rule: "detail" < "enabled" < "endDrawable", comparing
      // character by character.
      sKeys.put(14, "endDrawable");
      sKeys.put(15, "event");
      sKeys.put(16, "group");
      sKeys.put(17, "humidity");
      sKeys.put(18, "image");
      sKeys.put(19, "imagesAdapter");
      // Ids 20 and 21 are the names "information" and "information_link". The shorter name sorts
      // first because it is a prefix of the longer one.
      sKeys.put(20, "information");
      sKeys.put(21, "information_link");
      sKeys.put(22, "itemDecoration");
      sKeys.put(23, "itemSpace");
      sKeys.put(24, "lunch");
      sKeys.put(25, "lunchAdapter");
      sKeys.put(26, "menuAdapter");
      sKeys.put(27, "menuItemDecoration");
      sKeys.put(28, "module");
      sKeys.put(29, "modulesAdapter");
      // "notiAdapter" at 30 comes before "notification" at 31 because uppercase A has a lower
      // character code than lowercase f.
      sKeys.put(30, "notiAdapter");
      sKeys.put(31, "notification");
      sKeys.put(32, "pinnedModulesAdapter");
      sKeys.put(33, "pinnedModulesSpace");
      sKeys.put(34, "placeholder");
      sKeys.put(35, "point");
      sKeys.put(36, "problem");
      sKeys.put(37, "problemCategory");
      sKeys.put(38, "progress");
      sKeys.put(39, "progressVisible");
      // For example, convertBrIdToString(40) returns "publication".
      sKeys.put(40, "publication");
      sKeys.put(41, "question");
      sKeys.put(42, "questionnaire");
      sKeys.put(43, "realFeel");
      sKeys.put(44, "selected");
      sKeys.put(45, "snippet");
      sKeys.put(46, "startDrawable");
      sKeys.put(47, "status");
      sKeys.put(48, "task");
      sKeys.put(49, "taskAdapter");
      // Ids 50 and 51 are "title" and "titleShown". Any new name would shift every later id if it
      // were inserted into this ordered run.
      sKeys.put(50, "title");
      sKeys.put(51, "titleShown");
      sKeys.put(52, "topLeftModule");
      sKeys.put(53, "topRightModule");
      sKeys.put(54, "trail");
      sKeys.put(55, "url");
      sKeys.put(56, "user");
      sKeys.put(57, "video");
      // Id 58 is the name "viewModel", the example used for convertBrIdToString.
      sKeys.put(58, "viewModel");
      sKeys.put(59, "weather");
      // 60 is the highest key. Any larger id, and any negative id, returns null from
      // convertBrIdToString.
      sKeys.put(60, "windSpeed");
    }
  }

  /**
   * Holder for the tag-string-to-resource-id table behind getLayoutId. Like InnerBrLookup, it is
   * initialized on first access to sKeys, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 118 equals the number of entries below, one per layout in
     * INTERNAL_LAYOUT_ID_LOOKUP. HashMap grows as needed, so the final contents do not depend on
     * this number.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(118);

    static {
      // The fully qualified R names the same class as the plain R in the static block above, since
      // both are in hu.peltafen.onkormanyzatom.
      sKeys.put("layout/activity_add_problem_0", hu.peltafen.onkormanyzatom.R.layout.activity_add_problem);
      // Each key must be identical to the literal tested in the matching case of the block
      // methods. If they differed, getLayoutId would return an id whose binding case then rejects
      // the same tag.
      sKeys.put("layout/activity_adventure_detail_0", hu.peltafen.onkormanyzatom.R.layout.activity_adventure_detail);
      sKeys.put("layout/activity_adventure_point_detail_0", hu.peltafen.onkormanyzatom.R.layout.activity_adventure_point_detail);
      sKeys.put("layout/activity_ar_0", hu.peltafen.onkormanyzatom.R.layout.activity_ar);
      sKeys.put("layout/activity_article_detail_0", hu.peltafen.onkormanyzatom.R.layout.activity_article_detail);
      sKeys.put("layout/activity_city_card_detail_0", hu.peltafen.onkormanyzatom.R.layout.activity_city_card_detail);
      sKeys.put("layout/activity_event_detail_0", hu.peltafen.onkormanyzatom.R.layout.activity_event_detail);
      sKeys.put("layout/activity_explorer_detail_0", hu.peltafen.onkormanyzatom.R.layout.activity_explorer_detail);
      sKeys.put("layout/activity_image_fullscreen_0", hu.peltafen.onkormanyzatom.R.layout.activity_image_fullscreen);
      sKeys.put("layout/activity_information_detail_0", hu.peltafen.onkormanyzatom.R.layout.activity_information_detail);
      // For example, getLayoutId("layout/activity_main_0") returns R.layout.activity_main. Passing
      // that to getDataBinder gives local id 11 and the same tag check.
      sKeys.put("layout/activity_main_0", hu.peltafen.onkormanyzatom.R.layout.activity_main);
      sKeys.put("layout/activity_multi_image_fullscreen_0", hu.peltafen.onkormanyzatom.R.layout.activity_multi_image_fullscreen);
      sKeys.put("layout/activity_pdf_0", hu.peltafen.onkormanyzatom.R.layout.activity_pdf);
      sKeys.put("layout/activity_problem_detail_0", hu.peltafen.onkormanyzatom.R.layout.activity_problem_detail);
      sKeys.put("layout/activity_qr_scanning_0", hu.peltafen.onkormanyzatom.R.layout.activity_qr_scanning);
      sKeys.put("layout/activity_questionnaire_0", hu.peltafen.onkormanyzatom.R.layout.activity_questionnaire);
      sKeys.put("layout/activity_splash_0", hu.peltafen.onkormanyzatom.R.layout.activity_splash);
      sKeys.put("layout/activity_start_0", hu.peltafen.onkormanyzatom.R.layout.activity_start);
      sKeys.put("layout/activity_start_flat_0", hu.peltafen.onkormanyzatom.R.layout.activity_start_flat);
      sKeys.put("layout/activity_stream_fullscreen_0", hu.peltafen.onkormanyzatom.R.layout.activity_stream_fullscreen);
      sKeys.put("layout/dialog_benchmark_0", hu.peltafen.onkormanyzatom.R.layout.dialog_benchmark);
      sKeys.put("layout/dialog_vote_module_0", hu.peltafen.onkormanyzatom.R.layout.dialog_vote_module);
      sKeys.put("layout/fragment_accept_statements_0", hu.peltafen.onkormanyzatom.R.layout.fragment_accept_statements);
      sKeys.put("layout/fragment_add_problem_camera_0", hu.peltafen.onkormanyzatom.R.layout.fragment_add_problem_camera);
      sKeys.put("layout/fragment_add_problem_description_0", hu.peltafen.onkormanyzatom.R.layout.fragment_add_problem_description);
      sKeys.put("layout/fragment_adventure_detail_0", hu.peltafen.onkormanyzatom.R.layout.fragment_adventure_detail);
      sKeys.put("layout/fragment_adventure_point_detail_0", hu.peltafen.onkormanyzatom.R.layout.fragment_adventure_point_detail);
      sKeys.put("layout/fragment_adventure_point_quiz_0", hu.peltafen.onkormanyzatom.R.layout.fragment_adventure_point_quiz);
      sKeys.put("layout/fragment_adventure_points_0", hu.peltafen.onkormanyzatom.R.layout.fragment_adventure_points);
      sKeys.put("layout/fragment_adventures_0", hu.peltafen.onkormanyzatom.R.layout.fragment_adventures);
      sKeys.put("layout/fragment_adventures_info_0", hu.peltafen.onkormanyzatom.R.layout.fragment_adventures_info);
      sKeys.put("layout/fragment_article_category_filter_0", hu.peltafen.onkormanyzatom.R.layout.fragment_article_category_filter);
      sKeys.put("layout/fragment_articles_0", hu.peltafen.onkormanyzatom.R.layout.fragment_articles);
      sKeys.put("layout/fragment_choose_problem_category_0", hu.peltafen.onkormanyzatom.R.layout.fragment_choose_problem_category);
      sKeys.put("layout/fragment_dashboard_0", hu.peltafen.onkormanyzatom.R.layout.fragment_dashboard);
      // The key keeps the _v2 from the layout name before the _0 suffix, mirroring the tag tested
      // for local id 36.
      sKeys.put("layout/fragment_dashboard_v2_0", hu.peltafen.onkormanyzatom.R.layout.fragment_dashboard_v2);
      sKeys.put("layout/fragment_edit_profile_0", hu.peltafen.onkormanyzatom.R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_events_0", hu.peltafen.onkormanyzatom.R.layout.fragment_events);
      sKeys.put("layout/fragment_explorer_0", hu.peltafen.onkormanyzatom.R.layout.fragment_explorer);
      sKeys.put("layout/fragment_forgot_password_0", hu.peltafen.onkormanyzatom.R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_galleries_0", hu.peltafen.onkormanyzatom.R.layout.fragment_galleries);
      sKeys.put("layout/fragment_gallery_category_filter_0", hu.peltafen.onkormanyzatom.R.layout.fragment_gallery_category_filter);
      sKeys.put("layout/fragment_identify_problem_location_0", hu.peltafen.onkormanyzatom.R.layout.fragment_identify_problem_location);
      sKeys.put("layout/fragment_information_0", hu.peltafen.onkormanyzatom.R.layout.fragment_information);
      sKeys.put("layout/fragment_login_0", hu.peltafen.onkormanyzatom.R.layout.fragment_login);
      sKeys.put("layout/fragment_lunch_deposit_0", hu.peltafen.onkormanyzatom.R.layout.fragment_lunch_deposit);
      sKeys.put("layout/fragment_mark_problem_location_0", hu.peltafen.onkormanyzatom.R.layout.fragment_mark_problem_location);
      sKeys.put("layout/fragment_municipality_tv_0", hu.peltafen.onkormanyzatom.R.layout.fragment_municipality_tv);
      sKeys.put("layout/fragment_near_problems_0", hu.peltafen.onkormanyzatom.R.layout.fragment_near_problems);
      sKeys.put("layout/fragment_notification_detail_0", hu.peltafen.onkormanyzatom.R.layout.fragment_notification_detail);
      sKeys.put("layout/fragment_notification_settings_0", hu.peltafen.onkormanyzatom.R.layout.fragment_notification_settings);
      sKeys.put("layout/fragment_notifications_0", hu.peltafen.onkormanyzatom.R.layout.fragment_notifications);
      sKeys.put("layout/fragment_policy_detail_0", hu.peltafen.onkormanyzatom.R.layout.fragment_policy_detail);
      sKeys.put("layout/fragment_privacy_settings_0", hu.peltafen.onkormanyzatom.R.layout.fragment_privacy_settings);
      sKeys.put("layout/fragment_problems_0", hu.peltafen.onkormanyzatom.R.layout.fragment_problems);
      sKeys.put("layout/fragment_profile_0", hu.peltafen.onkormanyzatom.R.layout.fragment_profile);
      sKeys.put("layout/fragment_publication_0", hu.peltafen.onkormanyzatom.R.layout.fragment_publication);
      sKeys.put("layout/fragment_publications_0", hu.peltafen.onkormanyzatom.R.layout.fragment_publications);
      sKeys.put("layout/fragment_questionnaires_0", hu.peltafen.onkormanyzatom.R.layout.fragment_questionnaires);
      sKeys.put("layout/fragment_radio_0", hu.peltafen.onkormanyzatom.R.layout.fragment_radio);
      // The key ends in "_1_0": the layout name's own _1 followed by the _0 suffix, just as in the
      // case for local id 61.
      sKeys.put("layout/fragment_registration_page_1_0", hu.peltafen.onkormanyzatom.R.layout.fragment_registration_page_1);
      sKeys.put("layout/fragment_select_module_0", hu.peltafen.onkormanyzatom.R.layout.fragment_select_module);
      sKeys.put("layout/fragment_settings_0", hu.peltafen.onkormanyzatom.R.layout.fragment_settings);
      sKeys.put("layout/fragment_smart_map_0", hu.peltafen.onkormanyzatom.R.layout.fragment_smart_map);
      sKeys.put("layout/fragment_smart_map_cluster_0", hu.peltafen.onkormanyzatom.R.layout.fragment_smart_map_cluster);
      sKeys.put("layout/fragment_smart_map_filter_0", hu.peltafen.onkormanyzatom.R.layout.fragment_smart_map_filter);
      sKeys.put("layout/fragment_splash_0", hu.peltafen.onkormanyzatom.R.layout.fragment_splash);
      sKeys.put("layout/fragment_start_0", hu.peltafen.onkormanyzatom.R.layout.fragment_start);
      sKeys.put("layout/fragment_statement_detail_0", hu.peltafen.onkormanyzatom.R.layout.fragment_statement_detail);
      sKeys.put("layout/fragment_statements_settings_0", hu.peltafen.onkormanyzatom.R.layout.fragment_statements_settings);
      sKeys.put("layout/fragment_sub_information_0", hu.peltafen.onkormanyzatom.R.layout.fragment_sub_information);
      sKeys.put("layout/fragment_system_settings_0", hu.peltafen.onkormanyzatom.R.layout.fragment_system_settings);
      sKeys.put("layout/fragment_validate_email_0", hu.peltafen.onkormanyzatom.R.layout.fragment_validate_email);
      sKeys.put("layout/fragment_web_0", hu.peltafen.onkormanyzatom.R.layout.fragment_web);
      sKeys.put("layout/fragment_youtube_0", hu.peltafen.onkormanyzatom.R.layout.fragment_youtube);
      sKeys.put("layout/fragment_youtube_video_0", hu.peltafen.onkormanyzatom.R.layout.fragment_youtube_video);
      // The layouts prefixed layout_ follow the same key pattern: "layout/" plus the full name
      // plus "_0".
      sKeys.put("layout/layout_adventure_point_quiz_0", hu.peltafen.onkormanyzatom.R.layout.layout_adventure_point_quiz);
      sKeys.put("layout/layout_answer_check_box_0", hu.peltafen.onkormanyzatom.R.layout.layout_answer_check_box);
      sKeys.put("layout/layout_answer_first_page_0", hu.peltafen.onkormanyzatom.R.layout.layout_answer_first_page);
      sKeys.put("layout/layout_answer_image_check_box_0", hu.peltafen.onkormanyzatom.R.layout.layout_answer_image_check_box);
      sKeys.put("layout/layout_answer_radio_button_0", hu.peltafen.onkormanyzatom.R.layout.layout_answer_radio_button);
      sKeys.put("layout/layout_answer_slider_0", hu.peltafen.onkormanyzatom.R.layout.layout_answer_slider);
      sKeys.put("layout/layout_answer_text_0", hu.peltafen.onkormanyzatom.R.layout.layout_answer_text);
      sKeys.put("layout/layout_group_page_0", hu.peltafen.onkormanyzatom.R.layout.layout_group_page);
      sKeys.put("layout/list_item_adventure_0", hu.peltafen.onkormanyzatom.R.layout.list_item_adventure);
      sKeys.put("layout/list_item_adventure_point_task_0", hu.peltafen.onkormanyzatom.R.layout.list_item_adventure_point_task);
      sKeys.put("layout/list_item_article_category_0", hu.peltafen.onkormanyzatom.R.layout.list_item_article_category);
      sKeys.put("layout/list_item_article_category_all_0", hu.peltafen.onkormanyzatom.R.layout.list_item_article_category_all);
      sKeys.put("layout/list_item_article_even_0", hu.peltafen.onkormanyzatom.R.layout.list_item_article_even);
      sKeys.put("layout/list_item_article_image_0", hu.peltafen.onkormanyzatom.R.layout.list_item_article_image);
      sKeys.put("layout/list_item_article_link_0", hu.peltafen.onkormanyzatom.R.layout.list_item_article_link);
      sKeys.put("layout/list_item_article_odd_0", hu.peltafen.onkormanyzatom.R.layout.list_item_article_odd);
      sKeys.put("layout/list_item_city_card_0", hu.peltafen.onkormanyzatom.R.layout.list_item_city_card);
      sKeys.put("layout/list_item_city_card_category_0", hu.peltafen.onkormanyzatom.R.layout.list_item_city_card_category);
      sKeys.put("layout/list_item_dashboard_0", hu.peltafen.onkormanyzatom.R.layout.list_item_dashboard);
      sKeys.put("layout/list_item_event_0", hu.peltafen.onkormanyzatom.R.layout.list_item_event);
      // The two gallery keys below differ in the digits before the final _0. Each maps to its own
      // resource id.
      sKeys.put("layout/list_item_gallery_1_1_0", hu.peltafen.onkormanyzatom.R.layout.list_item_gallery_1_1);
      sKeys.put("layout/list_item_gallery_1_175_0", hu.peltafen.onkormanyzatom.R.layout.list_item_gallery_1_175);
      sKeys.put("layout/list_item_gallery_category_0", hu.peltafen.onkormanyzatom.R.layout.list_item_gallery_category);
      sKeys.put("layout/list_item_information_0", hu.peltafen.onkormanyzatom.R.layout.list_item_information);
      sKeys.put("layout/list_item_information_link_0", hu.peltafen.onkormanyzatom.R.layout.list_item_information_link);
      sKeys.put("layout/list_item_lunch_depo_0", hu.peltafen.onkormanyzatom.R.layout.list_item_lunch_depo);
      sKeys.put("layout/list_item_module_0", hu.peltafen.onkormanyzatom.R.layout.list_item_module);
      // "layout/list_item_noti_0" and "layout/list_item_notification_0" are separate keys, so a
      // HashMap lookup never confuses the two.
      sKeys.put("layout/list_item_noti_0", hu.peltafen.onkormanyzatom.R.layout.list_item_noti);
      sKeys.put("layout/list_item_notification_0", hu.peltafen.onkormanyzatom.R.layout.list_item_notification);
      sKeys.put("layout/list_item_pinned_module_0", hu.peltafen.onkormanyzatom.R.layout.list_item_pinned_module);
      sKeys.put("layout/list_item_point_0", hu.peltafen.onkormanyzatom.R.layout.list_item_point);
      sKeys.put("layout/list_item_problem_0", hu.peltafen.onkormanyzatom.R.layout.list_item_problem);
      sKeys.put("layout/list_item_problem_category_0", hu.peltafen.onkormanyzatom.R.layout.list_item_problem_category);
      sKeys.put("layout/list_item_publication_0", hu.peltafen.onkormanyzatom.R.layout.list_item_publication);
      sKeys.put("layout/list_item_publication_even_0", hu.peltafen.onkormanyzatom.R.layout.list_item_publication_even);
      sKeys.put("layout/list_item_publication_odd_0", hu.peltafen.onkormanyzatom.R.layout.list_item_publication_odd);
      sKeys.put("layout/list_item_questionnaire_0", hu.peltafen.onkormanyzatom.R.layout.list_item_questionnaire);
      sKeys.put("layout/list_item_select_module_0", hu.peltafen.onkormanyzatom.R.layout.list_item_select_module);
      sKeys.put("layout/list_item_status_log_0", hu.peltafen.onkormanyzatom.R.layout.list_item_status_log);
      sKeys.put("layout/list_item_status_log_image_0", hu.peltafen.onkormanyzatom.R.layout.list_item_status_log_image);
      sKeys.put("layout/list_item_youtube_0", hu.peltafen.onkormanyzatom.R.layout.list_item_youtube);
      // Last entry. With distinct keys, the map holds 118 tags, matching the 118 local ids.
      sKeys.put("layout/list_item_youtube_video_0", hu.peltafen.onkormanyzatom.R.layout.list_item_youtube_video);
    }
  }
}
