package javax.cim3;

/**
 * Implemented by elements that are identified by an object path.
 */
public interface CIMNamedElementInterface {

    public CIMObjectPath getObjectPath();
}
