/*
 * Stand-in for Play services' GooglePlayServicesRepairableException (play-services-basement is not
 * served here).
 */
package availability;

public class ServicesRepairableException extends Exception {
}
