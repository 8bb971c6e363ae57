package platforms.Android;

import android.content.Context;

import com.norrolio.platform.Platform;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import norrolio.common.PlayscapeSdk;

import platforms.base.PromotionsManager;

/**
 * Cross-promotion campaigns, as init reads them from the asset "promotions.json":
 * {"campaigns": [{"id", "weight", "url" (a market URL), "analyticsId", "banners": [{"id", "width",
 * "height"}]}]}. Banner <id> is the image asset "promotions/<id>.png". Without init (promotions
 * disabled) there is no campaign.
 */
public class AndroidPromotionsManager extends PromotionsManager {

	/**
	 * Static, so every manager shares the campaigns of the last init; empty until then.
	 */
	private static JSONArray sCampaigns = new JSONArray();

	public static void init(Context context) {
		try {
			sCampaigns = new JSONObject(new String(
					Platform.getFactory().getStorage().readFileBytes("/promotions.json"), "UTF-8")).getJSONArray("campaigns");
		} catch (IOException | JSONException e) {
			// A missing or malformed file leaves no campaigns rather than those of an earlier
			// init.
			sCampaigns = new JSONArray();
		}
	}

	/** The SDK's way to pick, of the rows {bannerId, width, height}, the banners the screen needs. */
	public PlayscapeSdk.PromotionsBannersCallback getSelectRequiredBaneersCallback() {
		return new PlayscapeSdk.PromotionsBannersCallback() {
			public int[][] selectRequiredBanners(int[][] banners) {
				return AndroidPromotionsManager.this.selectRequiredBanners(banners);
			}
		};
	}

	/** Rows {campaignId, weight}. */
	@Override
	protected int[][] getAllAvailableCampaigns() {
		int[][] rows = new int[sCampaigns.length()][];
		for (int i = 0; i < rows.length; i++) {
			JSONObject campaign = sCampaigns.optJSONObject(i);
			// A missing "id" or "weight" reads as 0.
			rows[i] = new int[] { campaign.optInt("id"), campaign.optInt("weight") };
		}
		return rows;
	}

	/** Rows {bannerId, width, height}; null for an unknown campaign. */
	@Override
	protected int[][] getAllCampaignBanners(int campaignId) {
		JSONObject campaign = campaign(campaignId);
		if (campaign == null) {
			return null;
		}
		JSONArray banners = campaign.optJSONArray("banners");
		int[][] rows = new int[banners.length()][];
		for (int i = 0; i < rows.length; i++) {
			JSONObject banner = banners.optJSONObject(i);
			rows[i] = new int[] { banner.optInt("id"), banner.optInt("width"), banner.optInt("height") };
		}
		return rows;
	}

	/** The banner's image location, which AndroidResourceManager.createOnTheFlyAnimationForSprite takes. */
	@Override
	protected Object getBanner(int campaignId, int bannerId) {
		// Only the banner id names the image, so campaigns sharing a banner id share its file,
		// e.g. banner 4 is "/promotions/4.png".
		return "/promotions/" + bannerId + ".png";
	}

	/** The campaign's market URL; takes a campaign id. */
	@Override
	public String getCampaignUrl(int campaignId) {
		JSONObject campaign = campaign(campaignId);
		// Null too when the campaign has no "url".
		return campaign == null ? null : campaign.optString("url", null);
	}

	/** The campaign's id for analytics; takes a campaign id. */
	@Override
	public String getCampaignId(int campaignId) {
		JSONObject campaign = campaign(campaignId);
		return campaign == null ? null : campaign.optString("analyticsId", null);
	}

	private static JSONObject campaign(int campaignId) {
		for (int i = 0; i < sCampaigns.length(); i++) {
			JSONObject campaign = sCampaigns.optJSONObject(i);
			// The first match wins when ids repeat; a campaign without "id" matches 0.
			if (campaign.optInt("id") == campaignId) {
				return campaign;
			}
		}
		return null;
	}
}
