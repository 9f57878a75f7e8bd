/*
 * Draws the icon for a store in a list. A `when` picks a drawable and an accessibility description
 * from the facility type and the banner key, then a `Box` sizes the image and centres it.
 * Walgreens, fuel and unknown-banner icons wrap their content, while a recognised banner logo is
 * held to the given width. The previews render sample banners under `KdsTheme`.
 */
package com.taltelin.mobile.storelocator.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.taltelin.design.compose_theme_adapter.KdsTheme
import com.taltelin.mobile.banner.Banners
import com.taltelin.mobile.store.model.FacilityType

@Composable
fun ComposableStoreIcon(
    banner: String?,
    storeType: FacilityType,
    width: Dp = 48.dp
) {
    // True only for the two exact fuel keys in `ComposableStoreIconTags`; the comparison is
    // case-sensitive, so "BP" does not match.
    val isFuelCenter = banner == ComposableStoreIconTags.BP_BANNER || banner == ComposableStoreIconTags.SHELL_BANNER
    // A null banner skips the lookup and leaves `bannerEnum` null, which selects the generic store
    // icon below.
    val bannerEnum = banner?.run { Banners.fromKey(this) }

    // Branches are tried from top to bottom, so the facility type wins over the banner: a WG store
    // with banner "bp" still gets the Walgreens logo, while banner "bp" with any other type gets
    // the BP logo.
    val (painter, imageDescription) = when {
        storeType == FacilityType.WG ->
            painterResource(id = R.drawable.walgreens_logo) to stringResource(id = R.string.walgreens_icon_description)
        banner == ComposableStoreIconTags.BP_BANNER ->
            painterResource(id = R.drawable.ic_bp_list_icon) to stringResource(id = R.string.bp_icon_description)
        banner == ComposableStoreIconTags.SHELL_BANNER ->
            painterResource(id = R.drawable.ic_shell_list_icon) to stringResource(id = R.string.shell_icon_description)
        isFuelCenter ->
            painterResource(id = R.drawable.ic_fuel_list_icon) to stringResource(id = R.string.fuel_icon_description)
        // Reached when the banner is null or `Banners.fromKey` finds no match; otherwise the enum
        // supplies the logo and the spoken text, which is its display text followed by the shared
        // icon description.
        bannerEnum == null ->
            painterResource(id = R.drawable.ic_store_list_icon) to stringResource(id = R.string.banner_icon_description)
        else ->
            painterResource(id = bannerEnum.logoResourceId) to "${bannerEnum.displayText} ${stringResource(id = R.string.icon_description)}"
    }
    // Only banner logos are constrained to the given width
    val boxModifier =
        if (storeType == FacilityType.WG || isFuelCenter || bannerEnum == null) Modifier.wrapContentHeight()
        else Modifier.width(width).wrapContentHeight()

    Box(
        modifier = boxModifier,
        contentAlignment = Alignment.Center
    ) {
        // The test tag lets UI tests find the icon whichever image was chosen.
        Image(
            painter = painter,
            contentDescription = imageDescription,
            modifier = Modifier.testTag(ComposableStoreIconTags.STORE_ICON),
        )
    }
}

/**
 * Only storeType WG changes the branch, so passing `FacilityType.BP` here still lets the banner
 * key pick the logo.
 */
@Preview
@Composable
fun TaltelinPreview() {
    KdsTheme {
        ComposableStoreIcon(Banners.TALTELIN.key, FacilityType.BP)
    }
}

@Preview
@Composable
fun MarianosPreview() {
    KdsTheme {
        ComposableStoreIcon(Banners.MARIANOS.key, FacilityType.BP)
    }
}

@Preview
@Composable
fun SmithsPreview() {
    KdsTheme {
        ComposableStoreIcon(Banners.SMITHS.key, FacilityType.BP)
    }
}

@Preview
@Composable
fun WalgreensPreview() {
    KdsTheme {
        ComposableStoreIcon(Banners.WALGREENS.key, FacilityType.WG)
    }
}

@Preview
@Composable
fun ShellPreview() {
    KdsTheme {
        ComposableStoreIcon(Banners.SHELL.key, FacilityType.SHELL)
    }
}

@Preview
@Composable
fun BpPreview() {
    KdsTheme {
        ComposableStoreIcon(Banners.BP.key, FacilityType.BP)
    }
}
