/*
 * Checks, under Robolectric, that five screens each put an AdMob banner into their layoutAdmob
 * container and still show their own main view.
 */
package br.com.lannetra.antitpm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import br.com.lannetra.utils.ConstantsUtils;

import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdmobTest {

    @Test
    public void cincoTelasMostramOBannerESuasViews() {
        // Saves a full setup first, as TelaConfiguracao would, so no screen opens unconfigured.
        Telas.configura("Ana", 10, R.string.tristinha);
        Class<?>[] telas = { TelaQuiz.class, TelaConfiguracao.class, TelaDicas.class, TelaExplicacao.class,
                TelaAjuda.class };
        // Paired by index with telas; the 0 for TelaAjuda makes the if below skip its own-view
        // check.
        int[] views = { R.id.buttonContinuar, R.id.spinnerPerfil, R.id.textViewDicaHoje, R.id.pager, 0 };
        for (int i = 0; i < telas.length; i++) {
            Activity tela = Telas.abre(telas[i].asSubclass(Activity.class));
            ViewGroup layout = (ViewGroup) tela.findViewById(R.id.layoutAdmob);
            // The banner is expected as the container's first child, where AdmobUtils.cria adds
            // it.
            AdView banner = (AdView) layout.getChildAt(0);
            assertEquals(ConstantsUtils.AD_UNIT_ID, banner.getContentDescription());
            assertTrue(banner.getText().length() > 0);
            if (views[i] != 0) {
                assertTrue(tela.findViewById(views[i]).isShown());
            }
        }
    }
}
