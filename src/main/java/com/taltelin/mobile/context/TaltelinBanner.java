package com.taltelin.mobile.context;

import android.content.Context;

import com.taltelin.mobile.R;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The banner (brand) this app is built for: its key in the services' requests, the name of its deep-link scheme,
 * its web host and the name of its loyalty card program (strings_banner.xml).
 */
@Singleton
public class TaltelinBanner {

    private final String bannerKey;
    private final String bannerUrlName;
    private final String webHost;
    private final String loyaltyCardProgramName;

    @Inject
    public TaltelinBanner(Context context) {
        bannerKey = context.getString(R.string.banner_key);
        bannerUrlName = context.getString(R.string.banner_url_name);
        webHost = context.getString(R.string.banner_web_host);
        loyaltyCardProgramName = context.getString(R.string.banner_loyalty_card_program_name);
    }

    /** The banner's key in service requests, e.g. "metromarket". */
    public String getBannerKey() {
        return bannerKey;
    }

    /** The scheme of the banner's deep links, e.g. "metromarket" in metromarket://home. */
    public String getBannerUrlName() {
        return bannerUrlName;
    }

    /** The host of the banner's web site, which its universal links use. */
    public String getWebHost() {
        return webHost;
    }

    public String getLoyaltyCardProgramName() {
        return loyaltyCardProgramName;
    }
}
