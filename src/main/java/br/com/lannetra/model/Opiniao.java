package br.com.lannetra.model;

/**
 * Opinião sobre a TPM: o apelido é o título da página e o nome, o autor.
 */
public class Opiniao {

	private Long id;
	private String apelido;
	private String nome;
	private String explicacao;

	public Opiniao() {
	}

	public Opiniao(String apelido, String nome, String explicacao) {
		this.apelido = apelido;
		this.nome = nome;
		this.explicacao = explicacao;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getApelido() {
		return apelido;
	}

	public void setApelido(String apelido) {
		this.apelido = apelido;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getExplicacao() {
		return explicacao;
	}

	public void setExplicacao(String explicacao) {
		this.explicacao = explicacao;
	}
}
