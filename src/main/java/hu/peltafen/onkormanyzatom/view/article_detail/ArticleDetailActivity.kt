/*
 * Shows one article passed in through the intent: it binds the article, formats its date, shows or
 * hides each section, and sets up images, links, a collapsing toolbar title and optional YouTube
 * and stream players. On creation it also sends a view stat in the background and records the
 * article id among viewed articles in preferences. A YouTube full-screen request never stays
 * inline: it is closed at once and a separate screen is launched with the tracker's state, whose
 * result seeks, plays or pauses the inline player. Both players are released in onDestroy, and
 * window insets reposition content because the window is laid out without limits.
 */
package hu.peltafen.onkormanyzatom.view.article_detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.material.appbar.AppBarLayout
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.Article
import hu.peltafen.onkormanyzatom.data.model.youtube.getVideoState
import hu.peltafen.onkormanyzatom.data.preferences.DashboardPreferences
import hu.peltafen.onkormanyzatom.data.service.Stat
import hu.peltafen.onkormanyzatom.databinding.ActivityArticleDetailBinding
import hu.peltafen.onkormanyzatom.databinding.ListItemArticleLinkBinding
import hu.peltafen.onkormanyzatom.util.OnItemPositionClickListener
import hu.peltafen.onkormanyzatom.util.getDefaultDisplaySize
import hu.peltafen.onkormanyzatom.util.dp16
import hu.peltafen.onkormanyzatom.util.dp8
import hu.peltafen.onkormanyzatom.util.getIdFromYoutubeUrl
import hu.peltafen.onkormanyzatom.util.getInflater
import hu.peltafen.onkormanyzatom.util.getSystemBottom
import hu.peltafen.onkormanyzatom.util.getSystemTop
import hu.peltafen.onkormanyzatom.util.getYouTubePlayerWhenReady
import hu.peltafen.onkormanyzatom.view.base.BaseActivity
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration
import hu.peltafen.onkormanyzatom.view.image_fullscreen.ImageFullscreenActivity
import hu.peltafen.onkormanyzatom.view.image_fullscreen.MultiImageFullscreenActivity
import hu.peltafen.onkormanyzatom.view.video_fullscreen.StreamFullscreenActivity
import hu.peltafen.onkormanyzatom.view.video_fullscreen.VideoStateContract
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ArticleDetailActivity : BaseActivity<ActivityArticleDetailBinding>(),
    OnItemPositionClickListener<String>, YouTubePlayerFullScreenListener {

    companion object  {
        const val ARTICLE = "article"
    }

    /**
     * Read lazily from the ARTICLE parcelable extra; the first read is binding.setArticle in
     * onCreate, so starting without the extra throws there because of the non-null assertion.
     */
    val article: Article by lazy {
        intent.getParcelableExtra<Article>(ARTICLE)!!
    }

    /**
     * A single image gets the display width less two dp16 margins, and anything else gets half the
     * width; on a 1080 px display that is 540 px per image. It is created only when setupImages
     * finds at least one image.
     */
    val imagesAdapter: ArticleImagesAdapter by lazy {
        val imageWidth = windowManager.getDefaultDisplaySize().x
        article.images?.let { images ->
            if (images.size == 1) {
                ArticleImagesAdapter((imageWidth) - 2 * dp16, this)
            } else {
                ArticleImagesAdapter(imageWidth / 2, this)
            }
        } ?: ArticleImagesAdapter(imageWidth / 2, this)
    }

    /**
     * Assigned only when the YouTube view reports ready, so the result callback below must not run
     * before that.
     */
    lateinit var youtubePlayer: YouTubePlayer
    /**
     * Listens to the player and keeps its current position and playing state, which getVideoState
     * packs for the full-screen screen.
     */
    val youtubeTracker: YouTubePlayerTracker by lazy {
        YouTubePlayerTracker()
    }

    override fun getLayoutResId(): Int  = R.layout.activity_article_detail

    /**
     * Registered as a field initializer so it exists before the activity starts, as result
     * registration requires. The returned state is replayed on the inline player.
     */
    private val youtubeFullScreenContract = registerForActivityResult(VideoStateContract()) { state ->
        youtubePlayer.seekTo(state.currentPosition)
        if (state.isPlaying) {
            youtubePlayer.play()
        } else {
            youtubePlayer.pause()
        }
    }


    /**
     * setFlags takes the flags first and the mask second. With false, FLAG_LAYOUT_NO_LIMITS is set
     * and content draws behind the system bars; with true, only the FLAG_FULLSCREEN bit is
     * cleared.
     */
    private fun setWin(showNavigationBar: Boolean) {
        if (showNavigationBar) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        } else {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.youtubePlayer.release()
        // The stream view has no player when the article has no stream, hence the null-safe call.
        binding.streamPlayer.player?.release()
    }

    /**
     * Viewed ids are kept as one string with each id followed by ";", so "3;7;" becomes "3;7;12;"
     * for id 12. The contains check keeps an id from being added twice.
     */
    private fun saveToPrefs() {
        val viewedArticles = DashboardPreferences.getViewedArticles(this)
        if (viewedArticles?.split(";")?.contains(article.id.toString()) != true) {
            DashboardPreferences.setViewedArticles(
                this,
                viewedArticles + article.id.toString() + ";"
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setArticle(article)
        setupViews()
        // Runs off the main thread in lifecycleScope, so it is cancelled if the activity is
        // destroyed first.
        lifecycleScope.launch(Dispatchers.Default) { Stat.sendStat(Stat.Type.NEWS, article.id) }
        saveToPrefs()
    }

    private fun setupViews() {
        setWin(false)
        binding.back.setOnClickListener { onBackPressed() }
        if (!article.headlineImage.isNullOrEmpty()) {
            // The click listener is attached only when there is a headline image to open.
            binding.image.setOnClickListener { openImage() }
        }
        binding.date.text = Calendar.getInstance().apply {
            // created is in milliseconds, as the list and Article.timestamp read it. The text reads
            // "<year>. <month name> <day>." in the default locale.
            time = Date(article.created)
        }.let { calendar ->
            "${calendar.get(Calendar.YEAR)}. ${calendar.getDisplayName(
                Calendar.MONTH,
                Calendar.LONG,
                Locale.getDefault()
            )} ${calendar.get(Calendar.DAY_OF_MONTH)}."
        }
        // Empty or null lead and body texts are removed from the layout instead of leaving blank
        // space.
        binding.lead.visibility = if (article.lead.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.article.visibility = if (article.article.isNullOrEmpty()) View.GONE else View.VISIBLE
        setupImages()
        setupVideo()
        setupLinks()
        setupToolbar()
    }

    fun setupToolbar() {
        var isShown = false
        var scrollRange = -1

        // Show the title once the app bar is (almost) fully collapsed
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (scrollRange == -1) {
                scrollRange = appBarLayout?.totalScrollRange!!
            }
            // verticalOffset runs from 0 down to minus the scroll range. With a range of 600, an
            // offset of -520 leaves 80, which is at most 100, so the title shows.
            if (scrollRange + verticalOffset <= 100) {
                isShown = true
            } else if (isShown) {
                isShown = false
            }

            binding.titleShown = isShown
        })

    }

    /**
     * Each link gets its own inflated row attached to linksItemContainer; the row captures its own
     * URL for its click.
     */
    fun setupLinks() {
        if (article.links.isNullOrEmpty()) {
            return
        }
        binding.linksContainer.visibility = View.VISIBLE
        val inflater = binding.linksItemContainer.getInflater()
        article.links?.forEach { link ->
            val bind = ListItemArticleLinkBinding.inflate(inflater, binding.linksItemContainer, true)
            bind.articleLink = link
            val url = link.link
            bind.root.setOnClickListener { openUrl(url) }
        }
    }

    /**
     * A null link URL does nothing.
     */
    private fun openUrl(url: String?) {
        url?.let {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
        }
    }

    private fun setupImages() {
        if (article.images.isNullOrEmpty()) {
            return
        }
        // With exactly one image the list is given a 2:1 aspect ratio; reassigning layoutParams
        // makes the new ratio take effect.
        if (article.images!!.size == 1) {
            (binding.images.layoutParams as ConstraintLayout.LayoutParams).apply {
                dimensionRatio = "2:1"
            }.let {
                binding.images.layoutParams = it
            }
        }
        // The adapter was built with this activity as its click listener, so image taps arrive in
        // onItemClick.
        binding.imagesAdapter = imagesAdapter
        binding.images.addItemDecoration(SpaceItemDecoration(dp16))
        // The container becomes visible only once the list has been committed to the adapter.
        imagesAdapter.submitList(article.images!!
        ) { binding.imagesContainer.visibility = View.VISIBLE }
    }

    private fun setupVideo() {
        // The YouTube section stays hidden when no id can be extracted from the link.
        if (hasYoutube) {
            article.youtubeLink.getIdFromYoutubeUrl()?.let { id ->
                binding.youtubeContainer.visibility = View.VISIBLE
                // As a lifecycle observer the YouTube view follows the activity's lifecycle.
                lifecycle.addObserver(binding.youtubePlayer)
                binding.youtubePlayer.addFullScreenListener(this)
                binding.youtubePlayer.getYouTubePlayerWhenReady { youtubePlayer ->
                    this@ArticleDetailActivity.youtubePlayer = youtubePlayer
                    // YouTube's own controls have no full-screen button; the library's have one.
                    binding.youtubePlayer.setCustomPlayerUi(DefaultPlayerUiController(binding.youtubePlayer, youtubePlayer).rootView)
                    youtubePlayer.addListener(youtubeTracker)
                    // The tracker is added after the player is already ready, so its ready
                    // callback is invoked by hand.
                    youtubeTracker.onReady(youtubePlayer)
                    // cueVideo loads the video at 0 seconds without starting playback.
                    youtubePlayer.cueVideo(id, 0f)

                }
            }
        }
        if (hasStream) {
            // The inline stream has no controls; fakeStreamView sits over it and opens the
            // full-screen stream screen on tap.
            binding.streamPlayer.hideController()
            binding.streamPlayer.useController = false
            binding.streamPlayer.controllerAutoShow = false
            val player = SimpleExoPlayer.Builder(this)
                .setUseLazyPreparation(true)
                .build()
            val factory = ProgressiveMediaSource.Factory(
                DefaultDataSourceFactory(
                    this,
                    getString(R.string.app_name)
                )
            )
            val source = factory.createMediaSource(MediaItem.fromUri(Uri.parse(article.stream!!.url)))
            // The media source starts at position 0 ms, and prepare begins loading it.
            player.setMediaSource(source, 0)
            binding.streamPlayer.player = player
            player.prepare()
            binding.fakeStreamView.setOnClickListener {
                startActivity(
                    Intent(this, StreamFullscreenActivity::class.java)
                        .putExtra(
                            "stream_url",
                            article.stream!!.url
                        )
                )
            }

            binding.streamContainer.visibility = View.VISIBLE
        }
    }

    private fun openImage() {
        if (article.headlineImage.isNullOrEmpty()) {
            return
        }
        startActivity(
            Intent(this, ImageFullscreenActivity::class.java)
                .putExtra("image_url", article.headlineImage)
        )
    }

    /**
     * The tapped URL itself is unused; position selects the starting image when there are several.
     * A single image opens the one-image screen, and the list is copied into a java.util.ArrayList
     * so it can go in as a Serializable extra.
     */
    override fun onItemClick(position: Int, item: String) {
        article.images?.let { images ->
            if (images.isEmpty()) {
                return
            }
            if (images.size == 1) {
                startActivity(
                    Intent(this, ImageFullscreenActivity::class.java)
                        .putExtra("image_url", images.first())
                )
            } else {
                startActivity(
                    Intent(this, MultiImageFullscreenActivity::class.java)
                        .putExtra("image_urls", ArrayList(images))
                        .putExtra("selected_position", position)
                )
            }
        }
    }

    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        // Top padding is zeroed and bottom padding becomes the system bottom inset, keeping the
        // existing bottom padding when that inset is 0.
        binding.scrollContent.setPadding(
            binding.scrollContent.paddingLeft,
            0,
            binding.scrollContent.paddingRight,
            if (insets.getSystemBottom() == 0) binding.scrollContent.paddingBottom else insets.getSystemBottom()
        )
        // Margins change only when there is a top system-bar inset; with a 72 px inset, the back
        // button sits at 72 px plus dp8 and the toolbar at 72 px.
        if (insets.getInsets(WindowInsetsCompat.Type.systemBars()).top != 0) {
            binding.back.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = insets.getSystemTop() + dp8
            }
            binding.toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = insets.getSystemTop()
            }
        }
    }

    /**
     * The inline player leaves full screen at once, and the separate screen starts from the
     * tracker's position and playing state.
     */
    override fun onYouTubePlayerEnterFullScreen() {
        binding.youtubePlayer.exitFullScreen()
        youtubeFullScreenContract.launch(youtubeTracker.getVideoState())
    }

    /**
     * Nothing to do, because inline full screen is exited as soon as it is entered.
     */
    override fun onYouTubePlayerExitFullScreen() {
    }

    val hasYoutube: Boolean
        get() = !article.youtubeLink.isNullOrEmpty()

    /**
     * True only when the article has a stream with a non-empty URL, which makes the non-null
     * assertions in setupVideo hold.
     */
    private val hasStream: Boolean
        get() = !article.stream?.url.isNullOrEmpty()
}
