/*
 * Checks the launcher entry: the manifest resolves MAIN/LAUNCHER to TelaEntrada, which after one
 * second opens the quiz on first use, or the tips once a setup is saved.
 */
package br.com.lannetra.antitpm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TelaEntradaTest {

    @Test
    public void launcherAbreOQuizNoPrimeiroUsoDepoisDeUmSegundo() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(Telas.app().getPackageName());
        String nome = Telas.app().getPackageManager().resolveActivity(launcher, 0).activityInfo.name;
        assertEquals(TelaEntrada.class.getName(), nome);

        TelaEntrada entrada = Telas.abre(TelaEntrada.class);
        // Advances the main looper's clock by one second so the delayed start of the next screen
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Telas.aberta(entrada, TelaQuiz.class);
        // The entry screen must finish itself once it hands over to the quiz.
        assertEquals(true, entrada.isFinishing());
    }

    @Test
    public void abreAsDicasQuandoJaConfigurado() {
        Telas.configura("Ana", 10, R.string.chatinha);
        TelaEntrada entrada = Telas.abre(TelaEntrada.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Telas.aberta(entrada, TelaDicas.class);
    }
}
