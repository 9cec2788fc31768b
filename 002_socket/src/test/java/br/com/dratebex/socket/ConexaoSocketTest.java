/*
 * Checks that the no-argument constructor connects to the address in the conexao.ip system
 * property, and that a sent line and a reply pass through intact.
 */
package br.com.dratebex.socket;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.net.*;
import org.junit.Test;

public class ConexaoSocketTest {

    @Test(timeout = 5000)
    public void conectaAoIpDaPropriedade() throws Exception {
        System.setProperty("conexao.ip", "127.0.0.1");
        // The constructor takes no port, so accept only succeeds if it connects to port 24.
        try (ServerSocket servidor = new ServerSocket(24, 1, InetAddress.getLoopbackAddress())) {
            ConexaoSocket conexao = new ConexaoSocket();
            Socket par = servidor.accept();
            conexao.send("ola\n");
            assertEquals("ola", new BufferedReader(new InputStreamReader(par.getInputStream())).readLine());
            par.getOutputStream().write("mundo\n".getBytes());
            conexao.recv();
            assertEquals("mundo", conexao.getDados());
            conexao.conectionClose();
        }
    }
}
