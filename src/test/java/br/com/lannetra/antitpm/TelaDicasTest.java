/*
 * Checks the tips screen. It shows today's and yesterday's tip for the saved profile and counts
 * whole days even across a daylight saving change. Outside the cycle it falls back to a peace tip,
 * and its menu opens each other screen.
 */
package br.com.lannetra.antitpm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class TelaDicasTest {

    @Test
    public void mostraADicaDeHojeEADeOntemDoPerfil() {
        // Cycle starting today with the irritada profile; the expected texts are the stored tips
        // for that day and the day before.
        Telas.configura("Ana", Telas.diaDaqui(0), R.string.irritada);
        TelaDicas dicas = Telas.abre(TelaDicas.class);
        assertEquals("A paz voltou! Viva!!!", Telas.texto(dicas, R.id.textViewDicaHoje));
        assertEquals("Colé neguinho, sai de perto. Imagina se você tivesse de andar com uma fralda entre as pernas"
                + " todo mês?", Telas.texto(dicas, R.id.textViewDicaOntem));
    }

    @Test
    public void contaDiasInteirosQuandoOHorarioDeVeraoComecouOntem() {
        // Keeps the real default zone so the finally block can restore it for later tests.
        TimeZone fuso = TimeZone.getDefault();
        Calendar ontem = Calendar.getInstance();
        ontem.add(Calendar.DAY_OF_MONTH, -1);
        Calendar fim = Calendar.getInstance();
        fim.add(Calendar.DAY_OF_MONTH, 100);
        int duasHoras = 2 * 60 * 60 * 1000;
        // A zone whose daylight saving starts at midnight yesterday, saves two hours and lasts
        // about a hundred days. A start two days ago then spans the change, so the two calendar
        // days cover 46 hours of real time, and the screen must still count them as two days.
        TimeZone.setDefault(new SimpleTimeZone(0, "VeraoDesdeOntem", ontem.get(Calendar.MONTH),
                ontem.get(Calendar.DAY_OF_MONTH), 0, duasHoras, fim.get(Calendar.MONTH),
                fim.get(Calendar.DAY_OF_MONTH), 0, duasHoras));
        try {
            Telas.configura("Ana", Telas.diaDaqui(-2), R.string.irritada);
            TelaDicas dicas = Telas.abre(TelaDicas.class);
            assertEquals("Pode exigir alguns benefícios ae... ela sabe que você se esforçou.",
                    Telas.texto(dicas, R.id.textViewDicaHoje));
        } finally {
            TimeZone.setDefault(fuso);
        }
    }

    @Test
    public void foraDaJanelaMostraUmaDicaDePaz() {
        Telas.configura("Ana", Telas.diaDaqui(15), R.string.chatinha);
        TelaDicas dicas = Telas.abre(TelaDicas.class);
        // Outside the window the tip must be one of the rows stored with day 0 and an empty
        // profile.
        assertTrue(Telas.consulta("SELECT PROCEDIMENTO FROM SOLUCAO WHERE DIA = 0 AND PERFIL = ''")
                .contains(Telas.texto(dicas, R.id.textViewDicaHoje)));
    }

    @Test
    public void menuAbreAsOutrasTelas() {
        Telas.configura("Ana", 10, R.string.tristinha);
        TelaDicas dicas = Telas.abre(TelaDicas.class);
        // Menu items paired by index with the screens they must open.
        int[] itens = { R.id.itemQuiz, R.id.itemOpinioes, R.id.itemCalendario, R.id.itemAjuda, R.id.itemConfig };
        Class<?>[] telas = { TelaQuiz.class, TelaExplicacao.class, TelaCalendario.class, TelaAjuda.class,
                TelaConfiguracao.class };
        for (int i = 0; i < itens.length; i++) {
            shadowOf(dicas).clickMenuItem(itens[i]);
            Telas.aberta(dicas, telas[i].asSubclass(Activity.class));
        }
    }
}
