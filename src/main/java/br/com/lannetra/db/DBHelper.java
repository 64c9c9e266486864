package br.com.lannetra.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens antitpm.db. On first run the file of the same name is copied from the assets, and if the
 * copy fails the tables from onCreate are kept and CriaBanco fills them.
 */
public class DBHelper extends SQLiteOpenHelper{

	private Context context;
	private static final String CRIA_TABELA_SOLUCAO    = "CREATE TABLE SOLUCAO ("
			+ "ID INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ "DIA INTEGER, "
			+ "PERFIL TEXT, "
			+ "PROCEDIMENTO TEXT);"; 
	
	private static final String CRIA_TABELA_PERGUNTA   = "CREATE TABLE PERGUNTA(ID INTEGER PRIMARY KEY,PERGUNTA TEXT)";
	
	private static final String CRIA_TABELA_RESPOSTA   = "CREATE TABLE RESPOSTA(ID INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ "IDPERGUNTA INTEGER, "
			+ "PERFIL TEXT, "
			+ "RESPOSTA TEXT)";
	
	private static final String CRIA_TABELA_OPINIAO    = "CREATE TABLE OPINIAO(ID INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ "APELIDO TEXT, "
			+ "EXPLICACAO TEXT, "
			+ "NOME TEXT);";
	
	
	/**
	 * onUpgrade runs only on devices whose stored version is lower than this value.
	 */
	private static final int VERSAO_BANCO = 1;
	private static String NOME_BANCO = "antitpm.db";
	private static String CAMINHO_BANCO = "";


	public DBHelper(Context context) {
		super(context, NOME_BANCO, null, VERSAO_BANCO);
		this.context = context;
		// The path is static and is reset on every construction, so createDatabase always reads
		// the path for this context.
		CAMINHO_BANCO = context.getDatabasePath(NOME_BANCO).getAbsolutePath();
		// This must run after CAMINHO_BANCO is set, because existeDB and copyDataBase both read
		// it.
		createDatabase();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Table and column names must match the constants in ConstantsUtils that the DAOs use.
		db.execSQL(CRIA_TABELA_SOLUCAO);
		db.execSQL(CRIA_TABELA_PERGUNTA);
		db.execSQL(CRIA_TABELA_RESPOSTA);
		db.execSQL(CRIA_TABELA_OPINIAO);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		super.onOpen(db);
		
		if (!db.isReadOnly()) {
			db.execSQL( "PRAGMA foreign_keys=ON;" );
		}
	}
	
	public void createDatabase() {
		boolean existeDB = existeDB();

		if (!existeDB) {
			// Opening the database creates the databases directory and an empty file, which
			// copyDataBase then overwrites once the helper has closed it.
			this.getReadableDatabase();
			this.close();
			try {
				copyDataBase();
			} catch (IOException e) {
				// The copy fails when the asset is missing, and then the database created above is
				// kept and filled with the initial data.
				criaNovoBanco().close();
				new CriaBanco(context);
			}
		}
	}
	
	private SQLiteDatabase criaNovoBanco(){
		this.getWritableDatabase();

		return SQLiteDatabase.openDatabase(CAMINHO_BANCO,
				null, SQLiteDatabase.OPEN_READWRITE);
	}
	
	private void copyDataBase() throws IOException {
		InputStream myInput = this.context.getAssets().open(NOME_BANCO);

		OutputStream myOutput = new FileOutputStream(CAMINHO_BANCO);

		byte[] buffer = new byte[1024];
		int length;
		// read returns -1 at end of stream, and the loop also stops on 0. The copy works in 1 KB
		// chunks.
		while ((length = myInput.read(buffer)) > 0) {
			myOutput.write(buffer, 0, length);
		}

		myOutput.flush();
		myOutput.close();
		myInput.close();

	}
	
	/**
	 * Verifica se o DB já foi criado.
	 * 
	 * @return <b>True</b> se o DB já existe, caso contrário retorna <b>False</b>.
	 */
	private boolean existeDB() {

		SQLiteDatabase checkDB = null;

		try {

			checkDB = SQLiteDatabase.openDatabase(CAMINHO_BANCO,
					null, SQLiteDatabase.OPEN_READONLY);

		} catch (SQLiteException e) {
			// base ainda não existe
		}

		// Only whether the file opens matters, so the handle is closed at once. Any
		// SQLiteException counts as "does not exist".
		if (checkDB != null) {
			checkDB.close();
		}

		if (checkDB == null)
			return false;
		else
			return true;
	}
}
