/*
 * Tests the socket wrapper against a loopback server: one round trip of send, receive and close,
 * and a constructor aimed at a port with no listener.
 */
package br.com.dratebex.socket;

import static org.junit.Assert.*;

import java.io.*;
import java.net.*;
import org.junit.Test;

public class ConexaoSocketTest {

    @Test(timeout = 5000)
    public void enviaRecebeEFecha() throws Exception {
        // Port 0 lets the system pick a free port; the wrapper connects before accept is called,
        // and the backlog of one queues that connection.
        try (ServerSocket servidor = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            ConexaoSocket conexao = new ConexaoSocket("127.0.0.1", servidor.getLocalPort());
            Socket par = servidor.accept();
            BufferedReader entrada = new BufferedReader(new InputStreamReader(par.getInputStream()));
            conexao.send("ola\n");
            assertEquals("ola", entrada.readLine());
            par.getOutputStream().write("um\n".getBytes());
            conexao.recv();
            // The reply line comes back without its trailing newline.
            assertEquals("um", conexao.getDados());
            conexao.conectionClose();
            // Closing the wrapper ends the stream the peer reads, so readLine returns null.
            assertNull(entrada.readLine());
        }
    }

    /**
     * The constructor does not throw when it cannot connect, so the failure surfaces only at send.
     */
    @Test(expected = NullPointerException.class)
    public void falhaAoConectarNaoLanca() throws Exception {
        ServerSocket livre = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        int porta = livre.getLocalPort();
        livre.close();
        ConexaoSocket conexao = new ConexaoSocket("127.0.0.1", porta);
        conexao.send("ola\n");
    }
}
