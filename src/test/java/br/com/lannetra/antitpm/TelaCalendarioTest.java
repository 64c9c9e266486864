/*
 * Checks the calendar screen's dates and today's message against dates computed here, for a cycle
 * starting today and for one starting fifteen days away.
 */
package br.com.lannetra.antitpm;

import static org.junit.Assert.assertEquals;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.DateFormat;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class TelaCalendarioTest {

    /**
     * Formats today plus the given days and months in the locale's full date style, the format the
     * screen is expected to show.
     */
    private static String data(int dias, int meses) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, dias);
        calendar.add(Calendar.MONTH, meses);
        return DateFormat.getDateInstance(DateFormat.FULL).format(calendar.getTime());
    }

    @Test
    public void mostraHojeAMensagemEAsDatasDoCiclo() {
        Telas.configura("Ana", Telas.diaDaqui(0), R.string.paranoica);
        TelaCalendario tela = Telas.abre(TelaCalendario.class);
        assertEquals(data(0, 0), Telas.texto(tela, R.id.textViewHoje));
        assertEquals(tela.getString(R.string.e_hoje), Telas.texto(tela, R.id.textViewTempoHoje));
        // With the cycle starting today, the test expects the bad phase from yesterday, peace two
        // days ahead, and the next bad phase one month after yesterday.
        assertEquals(data(-1, 0), Telas.texto(tela, R.id.textViewInferno));
        assertEquals(data(2, 0), Telas.texto(tela, R.id.textViewDataPaz));
        assertEquals(data(-1, 1), Telas.texto(tela, R.id.textViewDataProximoInferno));
    }

    @Test
    public void foraDaJanelaEstaTudoNaPaz() {
        // A start fifteen days away lies outside the window, so today's message is expected to be
        // tudo_na_paz.
        Telas.configura("Ana", Telas.diaDaqui(15), R.string.paranoica);
        TelaCalendario tela = Telas.abre(TelaCalendario.class);
        assertEquals(tela.getString(R.string.tudo_na_paz), Telas.texto(tela, R.id.textViewTempoHoje));
    }
}
