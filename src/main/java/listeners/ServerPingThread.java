/*
 * Queries one server's status over UDP in the background, writes the result into the fragment's
 * server list at a fixed index, and posts a ListUpdateRunnable to the UI thread to refresh that
 * row. Up to nine ping passes run. A pass that gets a reply with an accepted hostname ends the
 * loop, and so does any exception. If all nine fail, the tenth pass stores a placeholder entry
 * built from the host and port split in the constructor. Setting stopped or interrupting the
 * thread ends the loop early.
 */
package listeners;

import static strings.StringDecoder.decode;

import android.util.Log;

import app.jalronex.launcher.ui.fragment.ServersPageFragment;

import app.net.ClientConfig;
import app.net.UdpClient;
import tasks.ListUpdateRunnable;

public final class ServerPingThread extends Thread {
    public final ServersPageFragment fragment;

    public final String host;
    public final String port;
    public final String query;
    public final int index;

    /**
     * Checked once per pass; set here after a stored result or an exception.
     */
    public boolean stopped;

    public ServerPingThread(ServersPageFragment instance, int pos, String key) {
        this.stopped = false;
        this.fragment = instance;
        this.index = pos;
        this.query = key;
        // key must split into at least two parts; otherwise the constructor throws
        // ArrayIndexOutOfBoundsException.
        this.host = key.split(decode(-8784620775283002317L))[0];
        this.port = key.split(decode(-8784620775283002317L))[1];
    }

    @Override
    public final void run() {
        int retry = 1;
        while (retry <= 10 && !isInterrupted() && !stopped) {
            // Passes 1 to 9 ping, and pass 10 stores the placeholder and breaks, so nine
            // unanswered pings give exactly one placeholder write.
            if (retry != 10) {
                UdpClient client = null;
                try {
                    // The query is split again on each pass with the constructor's separator; a
                    // non-numeric port makes parseInt throw, which is logged and stops the thread
                    // without writing a placeholder.
                    final String serverHost = query.split(decode(-8784620775283002317L))[0];
                    final String serverPort = query.split(decode(-8784620775283002317L))[1];
                    final int portNumber = Integer.parseInt(serverPort);
                    client = new UdpClient(serverHost, portNumber);
                    // an unanswered ping is retried on the next pass
                    if (client.ping()) {
                        var serverResponse = client.receiveStatus();
                        final String langStr = serverResponse[0];
                        final String gamemodeStr = serverResponse[1];
                        final String versionStr = serverResponse[2];
                        final String hostnameStr = serverResponse[3];
                        final String passwordStr = serverResponse[4];
                        final String playerSlotsStr = serverResponse[5];
                        final String cleanHost = hostnameStr.replace(decode(-8784621767420447693L), decode(-8784621793190251469L));
                        // A reply whose cleaned hostname equals the decoded constant is not
                        // stored, and the loop tries again on the next pass.
                        if (!cleanHost.equals(decode(-8784621788895284173L))) {
                            ClientConfig serverConfig = new ClientConfig(hostnameStr, serverHost, serverPort, langStr, passwordStr, gamemodeStr, versionStr);
                            // index must lie within servers; otherwise set throws, and the catch
                            // turns that into a stop.
                            fragment.servers.set(index, serverConfig);
                            var context = fragment.requireActivity();
                            Runnable uiThreadRunner = new ListUpdateRunnable(index, 2, fragment);
                            context.runOnUiThread(uiThreadRunner);
                            // Ends the loop after one stored result, so the row is refreshed only
                            // once.
                            stopped = true;
                        }
                    }
                } catch (Exception ex) {
                    Log.e(decode(-8784621784600316877L), ex.toString());
                    stopped = true;
                } finally {
                    // each pass's socket is closed, whether the pass stored a result or not
                    if (client != null && client.socket != null) {
                        client.socket.close();
                    }
                }
            } else {
                // last attempt: store a placeholder entry
                try {
                    final String nameStr = decode(-8784621462477769677L);
                    final String passwordStr = decode(-8784621651456330701L);
                    final String langStr = decode(-8784621677226134477L);
                    final String gamemodeStr = decode(-8784621561262017485L);
                    final String versionStr = decode(-8784621587031821261L);
                    final String ph = decode(-8784621578441886669L);
                    // The placeholder keeps the host and port split out in the constructor.
                    ClientConfig placeholderConfig = new ClientConfig(nameStr, host, port, passwordStr, langStr, gamemodeStr, versionStr);
                    fragment.servers.set(index, placeholderConfig);
                    var context = fragment.requireActivity();
                    Runnable uiThreadRunner = new ListUpdateRunnable(index, 2, fragment);
                    context.runOnUiThread(uiThreadRunner);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            }
            retry++;
        }
    }
}
