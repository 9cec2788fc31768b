/*
 * Opens a TCP connection to port 24 on the host named by the conexao.ip system property, or a
 * default host, when constructed. send writes raw text, recv stores the next line in request, and
 * getDados returns it, so recv must run first. If connecting fails, the error is only printed and
 * the fields stay null.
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
    public String request;

    public ConexaoSocket() {

        try {

            client = new Socket(System.getProperty("conexao.ip", "10.132.195.121"), 24);
            buffer = new PrintStream(client.getOutputStream());
            retorno = new BufferedReader(
                    new InputStreamReader(client.getInputStream())
            );
        
        } catch (IOException e) {
            System.out.println(e);
        }

    }

    public String getDados(){
      return this.request;
    }

    public void send(String tmpBuffer) throws InterruptedException, IOException {

        // print adds no line terminator; checkError turns a failed write into an IOException.
        buffer.print(tmpBuffer);
        if (buffer.checkError()) throw new IOException("falha ao enviar");

    }

    public void recv() throws IOException {
        // readLine drops the line terminator and returns null once the server closes its side,
        // which overwrites the previous request.
        request = retorno.readLine();
    }

    public void conectionClose(){
        
      try {
                client.close();
            } catch (IOException ex) {
                System.out.println(ex);
        }
    }



}
