package br.com.lannetra.model;

/**
 * Dica (procedimento) para um dia do ciclo e um perfil. O id fica nulo até o banco atribuí-lo.
 */
public class Solucao {

	private Long id;
	private int dia;
	private String perfil;
	private String procedimento;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public int getDia() {
		return dia;
	}

	public void setDia(int dia) {
		this.dia = dia;
	}

	public String getPerfil() {
		return perfil;
	}

	public void setPerfil(String perfil) {
		this.perfil = perfil;
	}

	public String getProcedimento() {
		return procedimento;
	}

	public void setProcedimento(String procedimento) {
		this.procedimento = procedimento;
	}
}
