/*
 * Help screen: loads the tela_ajuda layout, then adds the ad banner through AdmobUtils.cria.
 */
package br.com.lannetra.antitpm;

import android.app.Activity;
import android.os.Bundle;

import br.com.lannetra.utils.AdmobUtils;

public class TelaAjuda extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tela_ajuda);
        AdmobUtils.cria(this);
    }
}
