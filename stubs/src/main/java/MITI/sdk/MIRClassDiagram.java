// Stand-in for the platform's MITI.sdk model (in-memory only).
package MITI.sdk;

public class MIRClassDiagram extends MIRDiagram
{
}
