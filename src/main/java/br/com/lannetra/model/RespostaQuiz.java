/*
 * Holds one quiz answer as a mutable bean that links an answer text to a question id and a
 * profile, with plain getters and setters and no checks.
 */
package br.com.lannetra.model;

/**
 * Resposta de uma pergunta do quiz, ligada a um perfil.
 */
public class RespostaQuiz {

	private Long id;
	/**
	 * Primitive long, so an unset question id reads as 0 rather than null, unlike the boxed id.
	 */
	private long idPergunta;
	private String perfil;
	private String resposta;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public long getIdPergunta() {
		return idPergunta;
	}

	public void setIdPergunta(long idPergunta) {
		this.idPergunta = idPergunta;
	}

	public String getPerfil() {
		return perfil;
	}

	public void setPerfil(String perfil) {
		this.perfil = perfil;
	}

	public String getResposta() {
		return resposta;
	}

	public void setResposta(String resposta) {
		this.resposta = resposta;
	}
}
