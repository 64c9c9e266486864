package br.com.lannetra.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import br.com.lannetra.db.DBHelper;
import br.com.lannetra.utils.ConstantsUtils;

/**
 * Base dos DAOs: abre o antitpm.db pelo DBHelper e fecha cursores e banco.
 */
public abstract class AbstractDao {

	private DBHelper dbHelper;

	public AbstractDao(Context context) {
		dbHelper = new DBHelper(context);
	}

	protected SQLiteDatabase retornaBancoParaEscrita() {
		return dbHelper.getWritableDatabase();
	}

	protected SQLiteDatabase retornaBancoParaLeitura() {
		return dbHelper.getReadableDatabase();
	}

	protected void fechaCursor(Cursor cursor) {
		cursor.close();
	}

	public void fechaBanco() {
		dbHelper.close();
	}

	/**
	 * Apaga as linhas de todas as tabelas, deixando o banco vazio para os dados iniciais.
	 */
	public void formataBanco() {
		SQLiteDatabase banco = retornaBancoParaEscrita();
		banco.delete(ConstantsUtils.TABELA_SOLUCAO, null, null);
		banco.delete(ConstantsUtils.TABELA_PERGUNTA, null, null);
		banco.delete(ConstantsUtils.TABELA_RESPOSTA, null, null);
		banco.delete(ConstantsUtils.TABELA_OPINIAO, null, null);
	}
}
