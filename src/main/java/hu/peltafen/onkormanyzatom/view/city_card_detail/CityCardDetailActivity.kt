package hu.peltafen.onkormanyzatom.view.city_card_detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.CityCard
import hu.peltafen.onkormanyzatom.data.provider.ImageProvider
import hu.peltafen.onkormanyzatom.databinding.ActivityCityCardDetailBinding
import hu.peltafen.onkormanyzatom.view.base.BaseActivity

/**
 * One city card of the smart map: its data, discount and favourite mark, with share, navigation,
 * web, phone and e-mail actions. The binding dims the actions the card has no data for.
 */
class CityCardDetailActivity : BaseActivity<ActivityCityCardDetailBinding>() {

    private val cityCard by lazy { intent.getParcelableExtra<CityCard>(CITY_CARD)!! }

    override fun getLayoutResId(): Int = R.layout.activity_city_card_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.cityCard = cityCard
        binding.placeholder = ImageProvider.getCityCardCategoryDrawable(this, cityCard.getCategoryId())
        binding.discount.text = cityCard.discount
        binding.discount.visibility = if (cityCard.discount.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.favorite.isChecked = cityCard.id in UserDBHelper.favoriteCityCardIds
        binding.favorite.addListener { _, checked -> UserDBHelper.setFavoriteCityCard(cityCard.id, checked) }
        binding.back.setOnClickListener { finish() }
        binding.share.setOnClickListener { share() }
        binding.navigation.setOnClickListener {
            open(Intent(Intent.ACTION_VIEW, Uri.parse("geo:${cityCard.lat},${cityCard.lng}?q=${cityCard.lat},${cityCard.lng}(${Uri.encode(cityCard.getTitle())})")))
        }
        // The binding only dims an action the card has no data for, so its tap does nothing.
        binding.web.setOnClickListener { cityCard.webPage?.let { open(Intent(Intent.ACTION_VIEW, Uri.parse(it))) } }
        binding.phone.setOnClickListener { cityCard.phoneNumber?.let { open(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$it"))) } }
        binding.email.setOnClickListener { cityCard.email?.let { open(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$it"))) } }
    }

    private fun share() {
        val text = listOfNotNull(cityCard.getTitle(), cityCard.address, cityCard.webPage).joinToString("\n")
        open(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null))
    }

    /**
     * A device without an app for the action ignores the tap.
     */
    private fun open(intent: Intent) {
        runCatching { startActivity(intent) }
    }

    companion object {
        const val CITY_CARD = "city_card"
    }
}
