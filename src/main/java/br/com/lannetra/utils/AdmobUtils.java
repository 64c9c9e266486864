package br.com.lannetra.utils;

import android.app.Activity;
import android.view.ViewGroup;

import br.com.lannetra.antitpm.R;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

/**
 * Cria o banner do Admob.
 */
public class AdmobUtils {

	/**
	 * Coloca o banner no layoutAdmob da tela e pede um anúncio.
	 */
	public static void cria(Activity activity) {
		AdView adView = new AdView(activity, AdSize.BANNER, ConstantsUtils.AD_UNIT_ID);
		ViewGroup layout = (ViewGroup) activity.findViewById(R.id.layoutAdmob);
		layout.addView(adView);
		adView.loadAd(new AdRequest());
	}
}
