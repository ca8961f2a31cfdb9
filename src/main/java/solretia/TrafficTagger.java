package solretia;

import android.net.TrafficStats;

import java.net.DatagramSocket;
import java.net.SocketException;

public class TrafficTagger {
   private TrafficTagger() {
   }

   /**
    * Applies the calling thread's current stats tag to the socket. Each call should be paired with
    * untag on the same socket.
    */
   static void tag(DatagramSocket socket) throws SocketException {
      TrafficStats.tagDatagramSocket(socket);
   }

   static void untag(DatagramSocket socket) throws SocketException {
      TrafficStats.untagDatagramSocket(socket);
   }
}
