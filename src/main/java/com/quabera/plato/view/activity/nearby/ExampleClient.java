/*
 * WebSocket client built on the Java-WebSocket library that hands each non-null text message to
 * the MessageListener given through setMessageListener. Open, close and error callbacks only print
 * to standard output or print the stack trace.
 */
package com.quabera.plato.view.activity.nearby;

import android.util.Log;

import java.net.URI;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft;
import org.java_websocket.handshake.ServerHandshake;

public class ExampleClient extends WebSocketClient {
	
	public MessageListener messageListener = null;
	
  public ExampleClient( URI serverUri , Draft draft ) {
    super( serverUri, draft );
  }

  public ExampleClient( URI serverURI ) {
    super( serverURI );
  }
  
  public void setMessageListener(MessageListener messageListener ){
	  this.messageListener = messageListener;
  }

  @Override
  public void onOpen( ServerHandshake handshakedata ) {
    System.out.println( "opened connection" );
  }

  @Override
  public void onMessage( String message ) {
	  // Exceptions thrown while delivering a message are caught and logged, including the one
	  // raised when no listener has been set.
	  if(message!=null){
		  try{
			  messageListener.Message(message);  
		  	System.out.println( "received: " + message );
		  }catch(Exception e){
			  Log.e("", "onMessage  == "+e);
		  }
	  }  
  }

  @Override
  public void onClose( int code, String reason, boolean remote ) {
    System.out.println( "Connection closed by " + ( remote ? "remote peer" : "us" ) );
  }

  @Override
  public void onError( Exception ex ) {
    ex.printStackTrace();
  }
  
  public boolean isOpen(){
	  return true;
  }
}
