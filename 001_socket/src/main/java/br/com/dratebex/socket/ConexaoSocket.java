/*
 * Wraps a TCP connection so callers open it in the constructor, send text, call recv to store one
 * reply line that getDados returns, and finally close it.
 */
package br.com.dratebex.socket;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.Socket;

public class ConexaoSocket {

    private Socket client;
    private PrintStream buffer;
    private BufferedReader retorno;

    /**
     * Null until recv runs, and null again once the peer ends the stream.
     */
    public String request;

    public ConexaoSocket(String ip, int porta) {
        try {
            this.client = new Socket(ip, porta);
            this.buffer = new PrintStream(client.getOutputStream());
            this.retorno = new BufferedReader(new InputStreamReader(client.getInputStream()));
        } catch (IOException e) {
           System.out.println(e);
        }
    }

    public String getDados(){
        return request;
    }

    public void send(String tmpBuffer) throws InterruptedException, IOException {
          buffer.print(tmpBuffer);
          // PrintStream hides write errors, so checkError is how a failed send surfaces.
          if (buffer.checkError()) throw new IOException("falha ao enviar");
    }

    public void recv() throws IOException {
      // Blocks until a whole line arrives.
      request = retorno.readLine();
    }

    public void conectionClose(){
        try {
            client.close();
        } catch (IOException e) {
            System.out.println(e);
        }
    }

}
