/*
 * Connects with the no-argument constructor, sends each argument as one line, prints each reply,
 * then closes.
 */
import br.com.dratebex.socket.ConexaoSocket;

public class Exemplo {

    public static void main(String[] args) throws Exception {
        ConexaoSocket conexao = new ConexaoSocket();
        for (String texto : args) {
            conexao.send(texto + "\n");
            conexao.recv();
            System.out.println(conexao.getDados());
        }
        conexao.conectionClose();
    }
}
