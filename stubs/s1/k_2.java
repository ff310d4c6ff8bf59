// Stand-in for navigation's NavBackStackEntry under its renamed name s1.k_2.
package s1;

public class k_2 {
}
