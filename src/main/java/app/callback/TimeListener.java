/*
 * Callback interface that receives a single long time value.
 */
package app.callback;

public interface TimeListener {

  void onTime(
      long longTime
  );

}
