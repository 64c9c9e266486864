/*
 * Seeds and reads a SQLite table of short tips, each keyed by a day count and a profile label.
 * insereDadosIniciais fills one list and then writes each entry as its own row through the
 * writable database from AbstractDao. Four profile builders each add fourteen tips for days 10
 * down to -3, under a profile label read from string resources. A fifth builder adds twenty-seven
 * tips stored with day 0 and an empty profile. retornaSolucaoPelo fetches the row for an exact day
 * and profile pair, and retornaSolucaoNaPaz picks one random row among the day-0, empty-profile
 * tips; both turn the cursor into a Solucao through monta(Cursor), which converts any read
 * failure, including an empty result, into NoResultException.
 */
package br.com.lannetra.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import br.com.lannetra.antitpm.R;
import br.com.lannetra.model.Solucao;
import br.com.lannetra.utils.ConstantsUtils;
import br.com.lannetra.utils.NoResultException;

import java.util.ArrayList;

/**
 * Database access goes through retornaBancoParaEscrita, retornaBancoParaLeitura and fechaCursor
 * inherited from AbstractDao; this class declares no fields of its own.
 */
public class SolucaoDao extends AbstractDao {

	/**
	 * Passes the context straight to AbstractDao; nothing else is set up here.
	 */
	public SolucaoDao(Context context) {
		super(context);
	}

	/**
	 * Seeds the solution table in one pass: it builds the full list in memory first and only then
	 * inserts, so a failure while building, such as a missing string resource, happens before any
	 * row is written. The context argument is used only to resolve the profile labels. Nothing
	 * here checks for rows already present, so each call adds the full set of 83 rows (4 × 14 +
	 * 27) again.
	 */
	public void insereDadosIniciais(Context context) {

		// Shared accumulator: every builder below appends to this same list, so rows are inserted
		// in the order the builders are called.
		ArrayList<Solucao> solucoes = new ArrayList<Solucao>();

		// criar dados

		criaSolucoesPerfilTriste(context, solucoes);

		// The list this builder returns is the same object passed in and is ignored here; only its
		// appends matter.
		criaSolucoesPerfilChata(context, solucoes);

		// Returns the last tip it created, but only its side effect on the list is used here.
		criaSolucoesPerfilParanoica(context, solucoes);

		// Irritated profile uses the same day range, 10 down to -3, as the other three profiles.
		criaSolucaoPerfilIrritada(context, solucoes);

		// Added last and without a context, because these rows carry an empty profile instead of a
		// resource label; that empty profile is what retornaSolucaoNaPaz filters on.
		criaSolucoesForaDoPeriodo(solucoes);

		// Insere
		insere(solucoes);

	}

	/**
	 * Builds the generic tips: every entry gets day 0 and an empty profile, so none of them can
	 * match a lookup by a real profile label and they are reachable only through
	 * retornaSolucaoNaPaz. No entry gets an id set, so the id column is filled from whatever a
	 * fresh Solucao reports.
	 */
	private void criaSolucoesForaDoPeriodo(ArrayList<Solucao> solucoes) {
		Solucao s41 = new Solucao();
		// Day 0 is shared with each profile's own day-0 tip; only the empty profile keeps the two
		// groups apart.
		s41.setDia(0);
		// This empty profile is the value retornaSolucaoNaPaz binds as its second parameter, so
		// changing it here means changing that query as well.
		s41.setPerfil("");
		s41.setProcedimento("Qualquer aborrecimento não tem a TPM como justificativa.");
		solucoes.add(s41);
		
		Solucao s43 = new Solucao();
		s43.setDia(0);
		s43.setPerfil("");
		s43.setProcedimento("Vai com tudo! Leva pra um cineminha, shopping.");
		solucoes.add(s43);
		
		Solucao s44 = new Solucao();
		s44.setDia(0);
		s44.setPerfil("");
		s44.setProcedimento("O bom da TPM é que você tem certeza que não ser pai. Então reze pra ela chegar.");
		solucoes.add(s44);
		
		Solucao s45 = new Solucao();
		s45.setDia(0);
		s45.setPerfil("");
		s45.setProcedimento("Aquela banda de rock que só as mulheres entendem, o TPM22. Hehehe aproveite a folga!");
		solucoes.add(s45);
		
		Solucao s46 = new Solucao();
		s46.setDia(0);
		s46.setPerfil("");
		s46.setProcedimento("A TPM não chegou ainda, mas fica a reflexão: Mulher com TPM é igual a BandNews, em 20 minutos tudo pode mudar...");
		solucoes.add(s46);
		
		Solucao s47 = new Solucao();
		s47.setDia(0);
		s47.setPerfil("");
		s47.setProcedimento("Cara, tá nervoso? Deve ser TPM: Tensão Pós-Masturbação.");
		solucoes.add(s47);
		
		Solucao s48 = new Solucao();
		s48.setDia(0);
		s48.setPerfil("");
		s48.setProcedimento("Significado Da TPM: tocou, pegou, morreu.");
		solucoes.add(s48);
		
		Solucao s49 = new Solucao();
		s49.setDia(0);
		s49.setPerfil("");
		s49.setProcedimento("Hoje é dia de rolezinho!!");
		solucoes.add(s49);
		
		Solucao s410 = new Solucao();
		s410.setDia(0);
		s410.setPerfil("");
		s410.setProcedimento("A diferença entre uma mulher na TPM e um sequestrador, é que com o sequestrador ainda existe uma possibilidade de negociação.");
		solucoes.add(s410);
		
		Solucao s411= new Solucao();
		s411.setDia(0);
		s411.setPerfil("");
		s411.setProcedimento("A mulher sempre vai te dar duas opções: concordar com ela ou estar errado.");
		solucoes.add(s411);
		
		Solucao s412 = new Solucao();
		s412.setDia(0);
		s412.setPerfil("");
		s412.setProcedimento("Treinada Para Matar.");
		solucoes.add(s412);
		
		Solucao s413 = new Solucao();
		s413.setDia(0);
		s413.setPerfil("");
		s413.setProcedimento("TPM = Todos OS Problemas Misturados.");
		solucoes.add(s413);
		
		Solucao s414 = new Solucao();
		s414.setDia(0);
		s414.setPerfil("");
		s414.setProcedimento("TPM = Tendências a Pontapés e Murros.");
		solucoes.add(s414);
		
		Solucao s415 = new Solucao();
		s415.setDia(0);
		s415.setPerfil("");
		s415.setProcedimento("TPM = Temporada Proibida para Machos.");
		solucoes.add(s415);
		
		Solucao s416 = new Solucao();
		s416.setDia(0);
		s416.setPerfil("");
		s416.setProcedimento("TPM = Tente no Próximo Mês.");
		solucoes.add(s416);
		
		Solucao s417 = new Solucao();
		s417.setDia(0);
		s417.setPerfil("");
		s417.setProcedimento("TPM = Tira as Patas, Moleque.");
		solucoes.add(s417);
		
		Solucao s418 = new Solucao();
		s418.setDia(0);
		s418.setPerfil("");
		s418.setProcedimento("TPM = Total Paranóia Mental.");
		solucoes.add(s418);
		
		Solucao s419 = new Solucao();
		s419.setDia(0);
		s419.setPerfil("");
		s419.setProcedimento("Marido de mulher feia tem ódio de domingo e feriado. Então vá se divertir!");
		solucoes.add(s419);
		
		Solucao s420 = new Solucao();
		s420.setDia(0);
		s420.setPerfil("");
		s420.setProcedimento("Se for casar, case com uma baixinha. Dos males, o menor.");
		solucoes.add(s420);
		
		Solucao s421 = new Solucao();
		s421.setDia(0);
		s421.setPerfil("");
		s421.setProcedimento("Passar a mulher para trás é fácil, difícil é passar adiante.");
		solucoes.add(s421);
		
		Solucao s422 = new Solucao();
		s422.setDia(0);
		s422.setPerfil("");
		s422.setProcedimento("Um homem é como um vídeocassete: Avança. Recua. Avança. Recua. Stop. Eject.");
		solucoes.add(s422);
		
		Solucao s423 = new Solucao();
		s423.setDia(0);
		s423.setPerfil("");
		s423.setProcedimento("As vegetarianas não gritam quando têm um orgasmo porque não querem admitir que um pedaço de carne lhes dá prazer!");
		solucoes.add(s423);
		
		Solucao s424 = new Solucao();
		s424.setDia(0);
		s424.setPerfil("");
		s424.setProcedimento("Se um dia, a vida lhe der as costas... Passe a mão na bunda dela!");
		solucoes.add(s424);
		
		Solucao s425 = new Solucao();
		s425.setDia(0);
		s425.setPerfil("");
		s425.setProcedimento("Numa coisa homens e mulheres concordam: ambos não confiam em mulheres!");
		solucoes.add(s425);
		
		Solucao s426 = new Solucao();
		s426.setDia(0);
		s426.setPerfil("");
		s426.setProcedimento("Quando me casei, descobri a felicidade. Mas aí, já era tarde demais...");
		solucoes.add(s426);
		
		Solucao s427 = new Solucao();
		s427.setDia(0);
		s427.setPerfil("");
		s427.setProcedimento("Bunda é que nem futebol: dois tempos, separados por um intervalo para os melhores momentos!");
		solucoes.add(s427);
		
		Solucao s428 = new Solucao();
		s428.setDia(0);
		s428.setPerfil("");
		s428.setProcedimento("Agora o corno é o penúltimo a saber, porque o último é sempre o Lula!");
		solucoes.add(s428);
	}

	/**
	 * cria as solucoes iniciais para o perfil irritado
	 */
	public void criaSolucaoPerfilIrritada(Context context,
			ArrayList<Solucao> solucoes) {
		// Days run from 10 down to -3, one tip per day, fourteen entries; the day is the key later
		// passed to retornaSolucaoPelo, so a day without an entry here gives NoResultException for
		// this profile.
		Solucao s10 = new Solucao();
		s10.setDia(10);
		// The label is resolved from R.string.irritada for each entry, so the stored text is
		// whatever the resources give at seeding time; lookups must pass exactly the same string.
		s10.setPerfil(context.getString(R.string.irritada));
		s10.setProcedimento("Chegou a hora... se prepara que esse mês tem!");
		solucoes.add(s10);

		Solucao s11 = new Solucao();
		s11.setDia(9);
		s11.setPerfil(context.getString(R.string.irritada));
		s11.setProcedimento("Começou a reclamação com seus hábitos? Relaxe é só uma fase.");
		solucoes.add(s11);

		Solucao s12 = new Solucao();
		s12.setDia(8);
		s12.setPerfil(context.getString(R.string.irritada));
		s12.setProcedimento("Comece a buscar alternativas para não ficar perto dela.");
		solucoes.add(s12);

		Solucao s13 = new Solucao();
		s13.setDia(7);
		s13.setPerfil(context.getString(R.string.irritada));
		s13.setProcedimento("Ela terminou com você? Hehehe é chato, mas vai passar, é só uma fase, já já ela volta e você ganha um vale night.");
		solucoes.add(s13);

		Solucao s14 = new Solucao();
		s14.setDia(6);
		s14.setPerfil(context.getString(R.string.irritada));
		s14.setProcedimento("Sua mulher é muito gostosa(Com todo respeito) e está reclamando de barriga, estria, celulite? Essa fase é assim mesmo, vai passar!");
		solucoes.add(s14);

		Solucao s15 = new Solucao();
		s15.setDia(5);
		s15.setPerfil(context.getString(R.string.irritada));
		s15.setProcedimento("Mesmo ela tentando te bater por motivo nenhum, fique na sua.");
		solucoes.add(s15);

		Solucao s16 = new Solucao();
		s16.setDia(4);
		s16.setPerfil(context.getString(R.string.irritada));
		s16.setProcedimento("Tudo que você faz está errado? Não presta? É só uma fase, escute mulher de fases dos Raimundos e você entenderá.");
		solucoes.add(s16);

		Solucao s17 = new Solucao();
		s17.setDia(3);
		s17.setPerfil(context.getString(R.string.irritada));
		s17.setProcedimento("Olhe o lado bom! Ela não está grávida!");
		solucoes.add(s17);

		Solucao s18 = new Solucao();
		s18.setDia(2);
		s18.setPerfil(context.getString(R.string.irritada));
		s18.setProcedimento("Sangue frio nessa hora, tá chegando o momento, em 2 dias a paz vai voltar!");
		solucoes.add(s18);

		Solucao s19 = new Solucao();
		s19.setDia(1);
		s19.setPerfil(context.getString(R.string.irritada));
		s19.setProcedimento("Colé neguinho, sai de perto. Imagina se você tivesse de andar com uma fralda entre as pernas todo mês?");
		solucoes.add(s19);

		Solucao s110 = new Solucao();
		// This profile's day-0 tip is stored with a non-empty profile, so it never enters the
		// generic day-0 pool used by retornaSolucaoNaPaz.
		s110.setDia(0);
		s110.setPerfil(context.getString(R.string.irritada));
		s110.setProcedimento("A paz voltou! Viva!!!");
		solucoes.add(s110);

		Solucao s111 = new Solucao();
		// Negative days continue past 0 down to -3, the lowest day any builder stores.
		s111.setDia(-1);
		s111.setPerfil(context.getString(R.string.irritada));
		s111.setProcedimento("Cubra sua princesa de beijos e abraços, não por ela... mas você merece!");
		solucoes.add(s111);

		Solucao s112 = new Solucao();
		s112.setDia(-2);
		s112.setPerfil(context.getString(R.string.irritada));
		s112.setProcedimento("Pode exigir alguns benefícios ae... ela sabe que você se esforçou.");
		solucoes.add(s112);

		Solucao s113 = new Solucao();
		s113.setDia(-3);
		s113.setPerfil(context.getString(R.string.irritada));
		s113.setProcedimento("Beijo na boca é coisa do passado... a moda agora é... namorar pelado!");
		solucoes.add(s113);
	}

	/**
	 * Appends the fourteen tips for the profile from R.string.paranoica, days 10 down to -3, and
	 * returns the last object created (day -3) rather than the list.
	 */
	public Solucao criaSolucoesPerfilParanoica(Context context,
			ArrayList<Solucao> solucoes) {
		Solucao s3 = new Solucao();
		s3.setDia(10);
		// A retornaSolucaoPelo call for this profile must pass exactly the text this resource
		// returned when the rows were seeded.
		s3.setPerfil(context.getString(R.string.paranoica));
		s3.setProcedimento("Mano! A viagem vai começar!");
		solucoes.add(s3);

		Solucao s21 = new Solucao();
		s21.setDia(9);
		s21.setPerfil(context.getString(R.string.paranoica));
		s21.setProcedimento("Se acha a matemática confusa, espera até sua namorada começar o show.");
		solucoes.add(s21);

		Solucao s22 = new Solucao();
		s22.setDia(8);
		s22.setPerfil(context.getString(R.string.paranoica));
		s22.setProcedimento("Nesse período aproveite toda chance que tiver para se afastar, porque o bicho vai pegar!");
		solucoes.add(s22);

		Solucao s23 = new Solucao();
		s23.setDia(7);
		s23.setPerfil(context.getString(R.string.paranoica));
		s23.setProcedimento("Tudo que você anda ouvindo não passa de mania de perseguição, relaxa que nada é verdade!");
		solucoes.add(s23);

		Solucao s24 = new Solucao();
		s24.setDia(6);
		s24.setPerfil(context.getString(R.string.paranoica));
		s24.setProcedimento("Meu amigo, tenta dar uma fugidinha, mas literalmente, não no sentido da música.");
		solucoes.add(s24);

		Solucao s25 = new Solucao();
		s25.setDia(5);
		s25.setPerfil(context.getString(R.string.paranoica));
		s25.setProcedimento("Tente encontrar uns amigos para você ter pra onde fugir.");
		solucoes.add(s25);

		Solucao s26 = new Solucao();
		s26.setDia(4);
		s26.setPerfil(context.getString(R.string.paranoica));
		s26.setProcedimento("Deixa ela ficar distante... é melhor pra todo mundo.");
		solucoes.add(s26);

		Solucao s27 = new Solucao();
		s27.setDia(3);
		s27.setPerfil(context.getString(R.string.paranoica));
		s27.setProcedimento("Tudo calúnia, mas é melhor não discutir, engula e vaze dae!");
		solucoes.add(s27);

		Solucao s28 = new Solucao();
		s28.setDia(2);
		s28.setPerfil(context.getString(R.string.paranoica));
		s28.setProcedimento("Ela parece maluca... mas realmente ela está. Tá acabando!");
		solucoes.add(s28);

		Solucao s29 = new Solucao();
		s29.setDia(1);
		s29.setPerfil(context.getString(R.string.paranoica));
		s29.setProcedimento("Eu não chegaria perto! Mas se tá com coragem, leva umas flores!");
		solucoes.add(s29);

		Solucao s210 = new Solucao();
		s210.setDia(0);
		s210.setPerfil(context.getString(R.string.paranoica));
		s210.setProcedimento("Apesar do Modess, ela está muito mais tranquila! Aproveite!");
		solucoes.add(s210);

		Solucao s211 = new Solucao();
		s211.setDia(-1);
		s211.setPerfil(context.getString(R.string.paranoica));
		s211.setProcedimento("Esse tempo ela que ficou maluca, agora fala que o louco é você e arrasta ela pra um lugar legalzinho!");
		solucoes.add(s211);

		Solucao s212 = new Solucao();
		s212.setDia(-2);
		s212.setPerfil(context.getString(R.string.paranoica));
		s212.setProcedimento("Hoje ela topa tudo, aproveite!");
		solucoes.add(s212);

		Solucao s213 = new Solucao();
		s213.setDia(-3);
		s213.setPerfil(context.getString(R.string.paranoica));
		s213.setProcedimento("O jeito é... dar uma fugidinha! Agora é contigo!");
		solucoes.add(s213);
		// The returned object is the same reference already in the list, so changing it before
		// insere runs changes the row that gets stored.
		return s213;
	}

	/**
	 * Appends the fourteen tips for the profile from R.string.chatinha and returns the list it
	 * received, not a copy; insereDadosIniciais does not use the return value.
	 */
	public ArrayList<Solucao> criaSolucoesPerfilChata(Context context,
			ArrayList<Solucao> solucoes) {
		Solucao s4 = new Solucao();
		// Like the other profiles, the sequence starts at day 10 and decreases by one per entry
		// down to -3.
		s4.setDia(10);
		s4.setPerfil(context.getString(R.string.chatinha));
		s4.setProcedimento("Meu camarada! Pode se preparar para as novas aventuras!");
		solucoes.add(s4);

		Solucao s41 = new Solucao();
		s41.setDia(9);
		s41.setPerfil(context.getString(R.string.chatinha));
		s41.setProcedimento("Juntou dinheiro esse mês, você precisar fazer uns agrados já já!");
		solucoes.add(s41);

		Solucao s42 = new Solucao();
		s42.setDia(8);
		s42.setPerfil(context.getString(R.string.chatinha));
		s42.setProcedimento("Ninguém conhece ela melhor que você, sente os problemas se aproximando?");
		solucoes.add(s42);

		Solucao s5 = new Solucao();
		s5.setDia(7);
		s5.setPerfil(context.getString(R.string.chatinha));
		s5.setProcedimento("Não esquente a cabeça, essa chatisse vai passar!");
		solucoes.add(s5);

		Solucao s6 = new Solucao();
		s6.setDia(6);
		s6.setPerfil(context.getString(R.string.chatinha));
		s6.setProcedimento("Companheiro... Agora a parada vai começar a ficar séria!");
		solucoes.add(s6);

		Solucao s7 = new Solucao();
		s7.setDia(5);
		s7.setPerfil(context.getString(R.string.chatinha));
		s7.setProcedimento("Não sabe o que fazer? Parceiro começar plano de evacuação já!");
		solucoes.add(s7);

		Solucao s8 = new Solucao();
		s8.setDia(4);
		s8.setPerfil(context.getString(R.string.chatinha));
		s8.setProcedimento("Nesse momento é importante manter a calma... sem violência!");
		solucoes.add(s8);

		Solucao s12 = new Solucao();
		s12.setDia(3);
		s12.setPerfil(context.getString(R.string.chatinha));
		s12.setProcedimento("Lembra do Bruno goleiro do Flamengo? Ele deve ter sofrido mais que você, então... calma!");
		solucoes.add(s12);

		Solucao s13 = new Solucao();
		s13.setDia(2);
		s13.setPerfil(context.getString(R.string.chatinha));
		s13.setProcedimento("Se quiser se aproximar... só com chocolates em mãos! Senão mantenha a distância.");
		solucoes.add(s13);

		Solucao s14 = new Solucao();
		s14.setDia(1);
		s14.setPerfil(context.getString(R.string.chatinha));
		s14.setProcedimento("Maluco, se tá perto compra a fábrica da garoto ou some dae!!!");
		solucoes.add(s14);

		Solucao s15 = new Solucao();
		s15.setDia(0);
		s15.setPerfil(context.getString(R.string.chatinha));
		s15.setProcedimento("Com uma caixa de bombom já é possível uma aproximação tranquila!");
		solucoes.add(s15);

		Solucao s16 = new Solucao();
		s16.setDia(-1);
		s16.setPerfil(context.getString(R.string.chatinha));
		s16.setProcedimento("Já encheu a menina de chocolate, agora aproveita um cadinho, que você merece!");
		solucoes.add(s16);

		Solucao s17 = new Solucao();
		s17.setDia(-2);
		s17.setPerfil(context.getString(R.string.chatinha));
		s17.setProcedimento("Hehehe gastou um mocado de dinheiro né? Agora divirta-se que é tudo seu!");
		solucoes.add(s17);

		Solucao s18 = new Solucao();
		s18.setDia(-3);
		s18.setPerfil(context.getString(R.string.chatinha));
		s18.setProcedimento("Já dizia Galvão Bueno... É tetra é tetra!!");
		solucoes.add(s18);
		return solucoes;
	}

	/**
	 * Appends fourteen tips for the profile from R.string.tristinha, one per day from 10 down to
	 * -3, and returns the same list it was given.
	 */
	public ArrayList<Solucao> criaSolucoesPerfilTriste(Context context,
			ArrayList<Solucao> solucoes) {

		// 10 dias
		Solucao s = new Solucao();
		s.setDia(10);
		s.setPerfil(context.getString(R.string.tristinha));
		s.setProcedimento("O jogo começou, aperta start! Momento de traçar estratégias para os problemas que vão surgir.");
		solucoes.add(s);
		// 9 dias
		Solucao s2 = new Solucao();
		s2.setDia(9);
		s2.setPerfil(context.getString(R.string.tristinha));
		s2.setProcedimento("Seu problema pode não ter começado ainda... mas está próximo. Fique esperto!");
		solucoes.add(s2);
		// 8 dias
		Solucao s3 = new Solucao();
		s3.setDia(8);
		s3.setPerfil(context.getString(R.string.tristinha));
		s3.setProcedimento("Já percebeu alguma alteração de humor? A hora está próxima!");
		solucoes.add(s3);
		// 7 dias
		Solucao s4 = new Solucao();
		s4.setDia(7);
		s4.setPerfil(context.getString(R.string.tristinha));
		s4.setProcedimento("Não se preocupe, ele está triste mas a culpa não é sua... ");
		solucoes.add(s4);
		// 6 dias
		Solucao s5 = new Solucao();
		s5.setDia(6);
		s5.setPerfil(context.getString(R.string.tristinha));
		s5.setProcedimento("Companheiro... a hora chegou, é melhor iniciar o processo de evacuação.");
		solucoes.add(s5);
		// 5 dias
		Solucao s11 = new Solucao();
		s11.setDia(5);
		s11.setPerfil(context.getString(R.string.tristinha));
		s11.setProcedimento("Não aguenta mais a choradeira? Calma que falta pouco.");
		solucoes.add(s11);
		// 4 dias
		Solucao s12 = new Solucao();
		s12.setDia(4);
		s12.setPerfil(context.getString(R.string.tristinha));
		s12.setProcedimento("Está se sentindo culpado por algo? Já falei que tu não fez nada... isso é obra divina!");
		solucoes.add(s12);
		// 3 dias
		Solucao s13 = new Solucao();
		s13.setDia(3);
		s13.setPerfil(context.getString(R.string.tristinha));
		s13.setProcedimento("Tá chorando muito é só hidratar, única coisa que tu pode fazer pra ajudar.");
		solucoes.add(s13);
		// 2 dias
		Solucao s14 = new Solucao();
		s14.setDia(2);
		s14.setPerfil(context.getString(R.string.tristinha));
		s14.setProcedimento("Cara, agora não tem mais jeito, vai jogar futebol, video game, fica em casa, só não chega perto.");
		solucoes.add(s14);
		// 1 dias
		Solucao s21 = new Solucao();
		s21.setDia(1);
		s21.setPerfil(context.getString(R.string.tristinha));
		s21.setProcedimento("Porra véi! Sai de perto pra sua segurança!");
		solucoes.add(s21);
		// dia 0
		Solucao s22 = new Solucao();
		// The profile label is set here, which keeps this day-0 tip out of the empty-profile pool
		// even though the day matches.
		s22.setDia(0);
		s22.setPerfil(context.getString(R.string.tristinha));
		s22.setProcedimento("Começar o processo de aproximação, mas sem pensar em sexo!");
		solucoes.add(s22);
		// dia -1
		Solucao s23 = new Solucao();
		s23.setDia(-1);
		s23.setPerfil(context.getString(R.string.tristinha));
		s23.setProcedimento("Pode levar uma florzinha ou um bombom que ela gosta.");
		solucoes.add(s23);
		// dia -2
		Solucao s31 = new Solucao();
		s31.setDia(-2);
		s31.setPerfil(context.getString(R.string.tristinha));
		s31.setProcedimento("Já pode dar uns amassos mais fortes que o cio tá chegando!");
		solucoes.add(s31);
		// dia -3
		Solucao s41 = new Solucao();
		// Day -3 closes every profile sequence; a lookup for day -4 or day 11 finds no row and
		// ends in NoResultException.
		s41.setDia(-3);
		s41.setPerfil(context.getString(R.string.tristinha));
		s41.setProcedimento("Agora é contingo! Vai que é tua Tafarel!");
		solucoes.add(s41);

		return solucoes;
	}

	/**
	 * Inserts entries in list order, each through its own insert call; no transaction is opened in
	 * this method.
	 */
	private void insere(ArrayList<Solucao> solucoes) {
		for (Solucao solucao : solucoes) {
			// Resolves to the single-object overload below, not to this method, because the
			// element type is Solucao.
			insere(solucao);
		}
	}

	/**
	 * Writes one row: converts the object into column values, then inserts into the solution
	 * table; the row id that insert returns is not used.
	 */
	private void insere(Solucao solucao) {
		ContentValues valores = monta(solucao);
		// A null nullColumnHack is accepted because the values always hold the four columns set in
		// monta and are never empty.
		retornaBancoParaEscrita().insert(ConstantsUtils.TABELA_SOLUCAO,
				null, valores);
	}

	/**
	 * Maps the four fields onto the column names from ConstantsUtils; monta(Cursor) reads the same
	 * constants, so both directions must change together.
	 */
	private ContentValues monta(Solucao solucao) {
		ContentValues valores = new ContentValues();
		// The id is copied from the object; the seed builders never call setId, so the stored id
		// is whatever a fresh Solucao reports.
		valores.put(ConstantsUtils.SOLUCAO_ID, solucao.getId());
		valores.put(ConstantsUtils.SOLUCAO_DIA, solucao.getDia());
		valores.put(ConstantsUtils.SOLUCAO_PERFIL,
				solucao.getPerfil());
		valores.put(ConstantsUtils.SOLUCAO_PROCEDIMENTO,
				solucao.getProcedimento());
		return valores;
	}

	/**
	 * Looks up the tip for an exact day and profile: for example, dia 2 with the label from
	 * R.string.tristinha returns that profile's seeded day-2 tip. dia must not be null, since
	 * toString is called on it. If several rows match, as after seeding twice, only the first row
	 * the cursor returns is used; if none match, NoResultException is thrown.
	 */
	public Solucao retornaSolucaoPelo(Integer dia, String perfil)
			throws NoResultException {
		// Both values are bound as strings in placeholder order: day first, profile second.
		String[] parametros = { dia.toString(), perfil };
		// The selection names the columns DIA and PERFIL literally instead of through
		// ConstantsUtils, so those literals must match the table's column names; the null
		// projection returns every column, which monta(Cursor) needs.
		Cursor cursor = retornaBancoParaLeitura()
				.query(ConstantsUtils.TABELA_SOLUCAO,
						null,
						"DIA =? AND PERFIL =?", parametros, null, null, null);
		// The result of moveToFirst is not checked; an empty cursor is detected only when monta
		// reads a column and the read throws.
		cursor.moveToFirst();
		Solucao solucao = monta(cursor);
		// Reached only when monta succeeded; on failure monta has already passed the cursor to
		// fechaCursor and this line is skipped.
		fechaCursor(cursor);
		return solucao;
	}

	/**
	 * Reads the current cursor row by column name into a new Solucao. Any exception while reading,
	 * such as a cursor with no rows or a column whose index lookup returns -1, is printed, the
	 * cursor is handed to fechaCursor, and a NoResultException is thrown in its place.
	 */
	private Solucao monta(Cursor cursor) throws NoResultException {
		Solucao solucao = new Solucao();
		try {
			solucao.setDia(cursor.getInt(cursor
					.getColumnIndex(ConstantsUtils.SOLUCAO_DIA)));
			solucao.setId(cursor.getLong(cursor
					.getColumnIndex(ConstantsUtils.SOLUCAO_ID)));
			solucao.setPerfil(cursor.getString(cursor
					.getColumnIndex(ConstantsUtils.SOLUCAO_PERFIL)));
			solucao.setProcedimento(cursor
					.getString(cursor
							.getColumnIndex(ConstantsUtils.SOLUCAO_PROCEDIMENTO)));
		} catch (Exception e) {
			e.printStackTrace();
			// The cursor is released here because the exception ends the caller before it reaches
			// its own fechaCursor call.
			fechaCursor(cursor);
			// The message is the same for every cause; the original exception is visible only
			// through the stack trace printed above.
			throw new NoResultException("Cursor nulo!");
		}
		return solucao;
	}

	/**
	 * Returns one random generic tip: among rows with day 0 and an empty profile, SQLite orders by
	 * RANDOM() and keeps a single row. With the seed data that pool holds 27 tips; a table without
	 * such rows ends in NoResultException through monta.
	 */
	public Solucao retornaSolucaoNaPaz() throws NoResultException {
		// Day 0 is bound as the text "0" and the profile as the empty string, matching the values
		// criaSolucoesForaDoPeriodo stores.
		String[] parametros = { "0", "" };

		// The row limit travels inside the orderBy argument: query places this text after ORDER
		// BY, producing ORDER BY RANDOM() LIMIT 1.
		Cursor cursor = retornaBancoParaLeitura().query(
				ConstantsUtils.TABELA_SOLUCAO,
				null,
				"DIA =? AND PERFIL =?",
				parametros, null, null, "RANDOM() LIMIT 1");
		// As in retornaSolucaoPelo, an empty pool is detected only when monta fails to read the
		// first row.
		cursor.moveToFirst();
		Solucao solucao = monta(cursor);
		fechaCursor(cursor);
		return solucao;
	}

}
