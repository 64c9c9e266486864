package br.com.lannetra.antitpm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import br.com.lannetra.utils.ConfiguracaoUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * What the tests do as the phone or the user: open screens, follow the screen an action opens,
 * press a dialog's button, save a setup and read the app's database.
 */
final class Telas {

    private Telas() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static <T extends Activity> T abre(Class<T> tela) {
        return abre(tela, new Intent(app(), tela));
    }

    static <T extends Activity> T abre(Class<T> tela, Intent intent) {
        return Robolectric.buildActivity(tela, intent).setup().get();
    }

    /** The screen the activity opened last, checked to be the expected one. */
    static Intent aberta(Activity activity, Class<? extends Activity> esperada) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(esperada.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static void espera() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static AlertDialog dialogo() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static void clica(int botao) {
        dialogo().getButton(botao).performClick();
        espera();
    }

    /** Fills the setup screen and touches its save item. */
    static void preenche(TelaConfiguracao tela, String nome, String dia, int perfil) {
        ((EditText) tela.findViewById(R.id.editTextNomeAmada)).setText(nome);
        ((EditText) tela.findViewById(R.id.editTextDiaSangramento)).setText(dia);
        ((Spinner) tela.findViewById(R.id.spinnerPerfil)).setSelection(perfil);
        shadowOf(tela).clickMenuItem(R.id.itemSalvar);
    }

    /** Setup as TelaConfiguracao saves it. */
    static void configura(String nome, int dia, int perfil) {
        new ConfiguracaoUtils(app()).salvaDado("nome", nome).salvaDado("dia", String.valueOf(dia))
                .salvaDado("perfil", app().getString(perfil)).salvaDado("configurado", true);
    }

    /** Day of the month that is the given number of days from today. */
    static int diaDaqui(int dias) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, dias);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    static String texto(Activity tela, int id) {
        return ((TextView) tela.findViewById(id)).getText().toString();
    }

    /** The texts a visible view tree shows, in order. */
    static List<String> textos(View view) {
        List<String> textos = new ArrayList<String>();
        if (view.getVisibility() != View.VISIBLE) {
            return textos;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            textos.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                textos.addAll(textos(((ViewGroup) view).getChildAt(i)));
            }
        }
        return textos;
    }

    /** First column of every row the query gives, from the app's antitpm.db. */
    static List<String> consulta(String sql, String... parametros) {
        SQLiteDatabase banco = SQLiteDatabase.openDatabase(app().getDatabasePath("antitpm.db").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
        List<String> linhas = new ArrayList<String>();
        Cursor cursor = banco.rawQuery(sql, parametros);
        while (cursor.moveToNext()) {
            linhas.add(cursor.getString(0));
        }
        cursor.close();
        banco.close();
        return linhas;
    }
}
