/*
 * Splash screen that waits one second, then opens TelaDicas if setup was saved, or TelaQuiz on a
 * first run, and finishes itself. A failure while routing is logged and shown in a dialog whose
 * button closes the screen.
 */
package br.com.lannetra.antitpm;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import br.com.lannetra.utils.AlertasUtils;
import br.com.lannetra.utils.ConfiguracaoUtils;
import br.com.lannetra.utils.ConstantsUtils;

/**
 * Tela inicial
 */
public class TelaEntrada extends Activity {

    /**
     * Delay in milliseconds: 1 * 1000 = 1000.
     */
    private static final long TEMPO_ENTRADA = 1 * 1000;
    private DialogInterface.OnClickListener sair = new DialogInterface.OnClickListener() {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            TelaEntrada.this.finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tela_entrada);
        // The Handler is created on the main thread, so the Runnable later runs there and can
        // start activities.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                try {
                    if (ConfiguracaoUtils.estaConfiguracao(getApplicationContext(), ConstantsUtils.CONFIGURADO))
                        startActivity(new Intent(TelaEntrada.this, TelaDicas.class));
                    else {
                        startActivity(new Intent(TelaEntrada.this, TelaQuiz.class));
                    }
                    // Finishing removes the splash from the back stack, so Back from the next
                    // screen does not return here.
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                    AlertasUtils.mostraDialogComUmaOpcao(TelaEntrada.this, getString(R.string.erro), e.getMessage(), getString(R.string.sair),
                            sair, R.drawable.ic_launcher);
                }
            }
        }, TEMPO_ENTRADA);
    }
}
