// Stand-in for an item of the Crisp chat SDK's internal model (renamed), the thing a chat click acts on.
package im.crisp.client.internal.h.c_2;

public class a_2 {
}
