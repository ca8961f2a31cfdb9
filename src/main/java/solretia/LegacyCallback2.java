/*
 * Deprecated listener told of start, stop and finish, each time with the request and its response.
 */
package solretia;

@Deprecated
public interface LegacyCallback2 {
   void onStart(Request2 request, Response2 response);

   void onStop(Request2 request, Response2 response);

   void onFinish(Request2 request, Response2 response);
}
