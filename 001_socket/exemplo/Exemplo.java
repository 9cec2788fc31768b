/*
 * Connects to the host and port in the first two arguments, then sends each later argument as one
 * line and prints the reply.
 */
import br.com.dratebex.socket.ConexaoSocket;

public class Exemplo {

    public static void main(String[] args) throws Exception {
        ConexaoSocket conexao = new ConexaoSocket(args[0], Integer.parseInt(args[1]));
        for (int i = 2; i < args.length; i++) {
            conexao.send(args[i] + "\n");
            conexao.recv();
            System.out.println(conexao.getDados());
        }
        conexao.conectionClose();
    }
}
