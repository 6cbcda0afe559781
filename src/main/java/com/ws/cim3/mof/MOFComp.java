/*
 * Parses MOF text by recursive descent into CIM model objects. mofSpecification drives
 * mofProduction, which looks at the next token kind and hands off to the directive, declaration
 * and instance methods; these share helpers for qualifiers, data types, values and object paths.
 * Each declaration builds a CIMClass, CIMStructure, CIMEnumeration or CIMQualifierType and prints
 * it to standard output, and structures and enumerations are also returned so an enclosing
 * declaration can hold them. All methods share one token chain: token is the last consumed token,
 * jj_ntk caches the next token's kind, and jj_gen with jj_la1 records which choice points saw the
 * current token so that a ParseException can list the kinds that were expected.
 */
package com.ws.cim3.mof;

import com.ws.cim3.utilities.CIMUtilities;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import javax.cim3.CIMClass;
import javax.cim3.CIMClassProperty;
import javax.cim3.CIMDataType;
import javax.cim3.CIMEnumeration;
import javax.cim3.CIMEnumerationEntry;
import javax.cim3.CIMMethod;
import javax.cim3.CIMObjectPath;
import javax.cim3.CIMParameter;
import javax.cim3.CIMPolicyKind;
import javax.cim3.CIMQualifier;
import javax.cim3.CIMQualifierType;
import javax.cim3.CIMStructure;
import javax.wbem.WBEMException;

/**
 * Each instance holds mutable parse state (the token chain, the lookahead cache and the
 * choice-point records), so one instance parses one input at a time.
 */
public class MOFComp implements MOFCompConstants
{
    /**
     * Namespace to compile into   
     */
    private String mNamespace;
       
    
    /**
     * Program main method for testing
     */
    public static void main(String []args)
    {
    	// Declared outside the try so the inner finally block can close the stream once it has
    	// been opened.
    	InputStream fin = null;
        if (args.length == 0)
        {
            System.out.println("MOFComp...must pass file as arg");
        }
        else if (args.length == 1)
        {
            System.out.println("Reading from file " + args[0] + " . . .");
            try
            {
                // A missing file throws FileNotFoundException here, before any parser exists, and
                // the outer catch reports it.
                fin = new FileInputStream(args[0]);
                MOFComp parser = new MOFComp(fin);
                try
                {
                	// Parses the whole file; ParseException and WBEMException are both caught
                	// below as Exception, so the finally block still closes the stream.
                	parser.mofSpecification();
                    System.out.println("MOF file parsed successfully.");
                }
                catch (Exception e)
                {
                    System.out.println("MOF File Encountered errors.");
                    e.printStackTrace();
                }
                finally
                {
                    // close can throw IOException, which the outer catch prints.
                    fin.close();
                }
            }
            catch(FileNotFoundException e)
            {
                System.out.println("File " + args[0] + " not found.");
            }
            catch(IOException e)
            {
                e.printStackTrace();
            }
        }
    }

    public MOFComp()
    {
        mNamespace = "interp";
    }

/*****************************************
 * THE MOF LANGUAGE GRAMMAR STARTS HERE *
 *****************************************/

/*
 * Program Structuring Syntax
 */

/**
 * Start of MOF specification (input to MOF compiler).
 * @throws ParseException 
 * @throws WBEMException 
 */
  final public void mofSpecification() throws ParseException, WBEMException {
    try {
      // jj_ntk is -1 while the next token's kind is unknown; jj_ntk_f then peeks and caches it, so
      // repeated switches on the same token read it only once.
      switch (jj_ntk==-1?jj_ntk_f():jj_ntk) {
      // These are exactly the kinds that can start a production in mofProduction, so an empty
      // input skips straight to the end-of-input check.
      case 9:
      case 12:
      case 13:
      case 28:
      case 31:
      case 42:
      case 45:
      case 71:
        mofProduction();
        break;
      default:
        // Records that this choice point saw the current token generation; generateParseException
        // later reports the kinds it could have accepted.
        jj_la1[0] = jj_gen;
        ;
      }
      // Kind 0 is the end-of-input kind; leftover text that starts no production fails here.
      jj_consume_token(0);
    } catch (ParseException e) {
    // The error is printed to standard error and then rethrown unchanged, so callers still receive
    // it.
    System.err.println("ERROR: " + e);
    throw e;
    }
  }
  /**
* MOF Production
 * @throws ParseException 
 * @throws WBEMException 
 */
  final public void mofProduction() throws ParseException, WBEMException {
ArrayList<CIMQualifier<?>> qualifiers;
    // Parses one or more productions; the switch at the end of each pass decides whether another
    // one follows.
    label_1:
    while (true) {
      switch (jj_ntk==-1?jj_ntk_f():jj_ntk) {
      case 9:
        compilerDirective();
        break;
      case 12:
      case 13:
      case 28:
      case 42:
      case 45:
      case 71:
// A fresh list for each qualified declaration keeps qualifiers from carrying over to the next
// declaration.
qualifiers = new ArrayList<CIMQualifier<?>>();
        switch (jj_ntk==-1?jj_ntk_f():jj_ntk) {
        case 71:
          // qualifierList replaces the empty list only when kind 71 opens a qualifier list.
          qualifiers = qualifierList();
          break;
        default:
          jj_la1[1] = jj_gen;
          ;
        }
        // After the qualifiers, the kind picks the declaration. Kind 31 is not among these cases,
        // so an instance cannot carry qualifiers.
        switch (jj_ntk==-1?jj_ntk_f():jj_ntk) {
        case 13:
          classDeclaration(qualifiers);
          break;
        case 45:
          structureDeclaration(qualifiers);
          break;
        case 12:
          associationDeclaration(qualifiers);
          break;
        case 28:
          enumerationDeclaration(qualifiers);
          break;
        case 42:
          qualifierTypeDeclaration(qualifiers);
          break;
        default:
          jj_la1[2] = jj_gen;
          // Asking for kind -1 sends the mismatch through generateParseException, which lists the
          // kinds this choice point expected; because jj_kind ends up negative, it adds no kind of
          // its own.
          jj_consume_token(-1);
          throw new ParseException();
        }
        break;
      case 31:
        instanceDeclaration();
        break;
      default:
        jj_la1[3] = jj_gen;
        jj_consume_token(-1);
        throw new ParseException();
      }
      // Continuation uses the same start kinds as mofSpecification; any other kind ends the loop
      // and leaves that token for the caller's end-of-input check.
      switch (jj_ntk==-1?jj_ntk_f():jj_ntk) {
      case 9:
      case 12:
      case 13:
      case 28:
      case 31:
      case 42:
      case 45:
      case 71:
        ;
        break;
      default:
        jj_la1[4] = jj_gen;
        break label_1;
      }
    }
  }

/**
 * Compiler directive: include or namespace pragma.
 * @throws ParseException 
 * @throws WBEMException 
 */
  final public void compilerDirective() throws ParseException, WBEMException {
    // Kind 9 introduces every directive; the kind after it chooses include (30) or namespace (33).
    jj_consume_token(9);
    switch (jj_ntk==-1?jj_ntk_f():jj_ntk) {
    case 30:
      includePragma();
      break;
    case 33:
      namespacePragma();
      break;
    default:
      jj_la1[5] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
  }

  final public void namespacePragma() throws ParseException, WBEMException {
    jj_consume_token(33);
    jj_consume_token(73);
    // The raw image of the kind 57 token is stored as it is, without the parseQuotedString step
    // that getSimpleValue applies to string tokens.
    mNamespace = jj_consume_token(57).image;
    jj_consume_token(74);
}

  final public void includePragma() throws ParseException, WBEMException {
String incFileName;
    jj_consume_token(30);
    jj_consume_token(73);
    incFileName = jj_consume_token(57).image;
    jj_consume_token(74);
  }

  /**
   * Parses kind 71, then one or more qualifiers separated by kind 65, then kind 72. Qualifiers are
   * returned in source order, and duplicates are kept as they come.
   */
  final public ArrayList<CIMQualifier<?>> qualifierList() throws ParseException, WBEMException {
CIMQualifier<?> qualifier;
Object[] array;
ArrayList<CIMQualifier<?>> qualifiers = new ArrayList<CIMQualifier<?>>();
    jj_consume_token(71);
    qualifier = qualifier();
qualifiers.add(qualifier);
    label_2:
    while (true) {
      switch (jj_ntk==-1?jj_ntk_f():jj_ntk) {
      case 65:
        ;
        break;
      default:
        jj_la1[6] = jj_gen;
        break label_2;
      }
      jj_consume_token(65);
      qualifier = qualifier();
qualifiers.add(qualifier);
    }
    jj_consume_token(72);
{if ("" != null) return qualifiers;}
    throw new Error("Missing return statement in function");
  }

  final public CIMQualifier<?> qualifier() throws ParseException, WBEMException {
Token t;
String name;
    // The qualifier name is the identifier token of kind 59; the token after it decides the form
    // of the value.
    name = jj_consume_token(59).image;
    // With neither kind 69 nor kind 73 next, the qualifier is a flag and falls through to a
    // BOOLEAN_T qualifier with value true; for example, a bare Key becomes Key with true, which is
    // what the hasQualifier("Key") checks later detect.
    switch (jj_ntk==-1?jj_ntk_f():jj_ntk) {
    case 69:
    case 73:
      switch (jj_ntk==-1?jj_ntk_f():jj_ntk) {
      case 69:
        jj_consume_token(69);
        // Kinds 69 and 70 enclose a list of simple values; the qualifier stores the resulting
        // Object[] with UNKNOWN_T as its type.
        Object[] arrayValue = getArrayValue();
        jj_consume_token(70);
{if ("" != null) return new CIMQualifier<Object[]>(name, CIMDataType.UNKNOWN_T, arrayValue);}
        break;
      case 73:
        jj_consume_token(73);
        // Kinds 73 and 74 enclose a single value; the Token object itself, not its image, becomes
        // the qualifier value.
        t = getValue();
        jj_consume_token(74);
{if ("" != null) return new CIMQualifier<Token>(name, CIMDataType.UNKNOWN_T, t);}
        break;
      default:
        jj_la1[8] = jj_gen;
        jj_consume_token(-1);
        throw new ParseException();
      }
      break;
    default:
      jj_la1[9] = jj_gen;
      ;
    }
{if ("" != null) return new CIMQualifier<Boolean>(name, CIMDataType.BOOLEAN_T, Boolean.valueOf(true));}
    throw new Error("Missing return statement in function");
  }

/*
* Data Type Declarations
*/
/**
 * Qualifier Type Declaration
 * @throws ParseException 
 * @throws WBEMException 
 */
  final public void qualifierTypeDeclaration(ArrayList<CIMQualifier<?>> qualifiers) throws ParseException, WBEMException {
CIMObjectPath qualifierName;
CIMDataType qualifierType;
Object value;
Token t;
// scope starts at 0 and collects one bit for each listed scope through getScope.
int scope = 0;
// Stays null when nothing appears between the kinds 73 and 74 of the policy part.
CIMPolicyKind qPolicyKind = null;
    jj_consume_token(42);
    // Fixed order: name, kind 66, data type, kind 68, default value, kind 44, scope list in kinds
    // 73 and 74, kind 39, policy in kinds 73 and 74, kind 67.
    qualifierName = getObjectPath();
    jj_consume_token(66);
    qualifierType = getDataType();
    jj_consume_token(68);
    t = getValue();
// The default value is converted from the token's text according to the declared type, so the type
// has to be parsed before the value.
value = CIMUtilities.convertStringToProperType(qualifierType, t.image);
    jj_consume_token(44);
    jj_consume_token(73);
    // The first scope is required; each further scope must follow a kind 65 token.
    scope = getScope(scope);
    label_3:
    while (true) {
      switch (jj_ntk==-1?jj_ntk_f():jj_ntk) {
      case 65:
        ;
        break;
      default:
        jj_la1[10] = jj_gen;
        break label_3;
      }
      jj_consume_token(65);
      scope = getScope(scope);
    }
    jj_consume_token(74);
    jj_consume_token(39);
    jj_consume_token(73);
    switch (jj_ntk==-1?jj_ntk_f():jj_ntk) {
    case 36:
    case 37:
    case 38:
      switch (jj_ntk==-1?jj_ntk_f():jj_ntk) {
      case 37:
        jj_consume_token(37);
qPolicyKind = CIMPolicyKind.ENABLEOVERRIDE;
        break;
      case 36:
        jj_consume_token(36);
qPolicyKind = CIMPolicyKind.DISABLEOVERRIDE;
        break;
      case 38:
        jj_consume_token(38);
qPolicyKind = CIMPolicyKind.RESTRICTED;
        break;
      default:
        jj_la1[11] = jj_gen;
        jj_consume_token(-1);
        throw new ParseException();
      }
      break;
    default:
      jj_la1[12] = jj_gen;
      ;
    }
    jj_consume_token(74);
    jj_consume_token(67);
    // Qualifiers written before the declaration become the qualifiers of the qualifier type
    // itself.
    CIMQualifierType<?> qtype = new CIMQualifierType(qualifierName, qualifierType, value, scope, qPolicyKind, qualifiers.toArray(new CIMQualifier[qualifiers.size()]));
// The result is only printed; nothing is returned or stored.
System.out.println(qtype);
  }

  /**
   * Adds the bit for one scope keyword kind to the running mask and returns the mask. For example,
   * kinds 12 then 13 give 0|1 = 1 and then 1|2 = 3.
   */
  final public int getScope(int scope) throws ParseException, WBEMException {
    switch (jj_ntk==-1?jj_ntk_f():jj_ntk) {
    case 10:
      jj_consume_token(10);
// Kind 10 sets 1023, all ten single bits 1+2+4+...+512, so it stands for every scope at once.
// Scopes are ORed, so a repeated entry or one already covered by kind 10 changes nothing.
scope |= 1023;
      break;
    case 12:
      jj_consume_token(12);
scope |= 1;
      break;
    case 13:
      jj_consume_token(13);
scope |= 2;
      break;
    case 28:
      jj_consume_token(28);
scope |= 4;
      break;
    case 29:
      jj_consume_token(29);
scope |= 8;
      break;
    case 32:
      jj_consume_token(32);
scope |= 16;
      break;
    case 35:
      jj_consume_token(35);
scope |= 32;
      break;
    case 40:
      jj_consume_token(40);
scope |= 64;
      break;
    case 41:
      jj_consume_token(41);
// Kind 41 sets 256 and kind 42 sets 128, the reverse of their kind order.
scope |= 256;
      break;
    case 42:
      jj_consume_token(42);
scope |= 128;
      break;
    case 45:
      jj_consume_token(45);
scope |= 512;
      break;
    default:
      jj_la1[13] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
{if ("" != null) return scope;}
    throw new Error("Missing return statement in function");
  }

  /**
   * Parses kind 45, a name, an optional alias after kind 66, members between kinds 69 and 70, and
   * a final kind 67. The CIMStructure is printed and then returned.
   */
  final public CIMStructure structureDeclaration(ArrayList<CIMQualifier<?>> qualifiers) throws ParseException, WBEMException {
ArrayList<CIMClassProperty<?>> propertyList = new ArrayList<CIMClassProperty<?>>();
ArrayList<CIMStructure> structureList = new ArrayList<CIMStructure>();
ArrayList<CIMEnumeration> enumList = new ArrayList<CIMEnumeration>();
ArrayList<CIMQualifier<?>> propQualifiers = new ArrayList<CIMQualifier<?>>();
boolean hasKeyProperty = false;
CIMObjectPath structureName;
String alias = null;
CIMDataType datatype;
String cimPropertyName = "";
Object propertyValue = null;
    jj_consume_token(45);
    structureName = getObjectPath();
    switch (jj_ntk==-1?jj_ntk_f():jj_ntk) {
    case 66:
      jj_consume_token(66);
      alias = jj_consume_token(59).image;
      break;
    default:
      jj_la1[14] = jj_gen;
      ;
    }
    jj_consume_token(69);
    label_4:
    while (true) {
      switch (jj_ntk==-1?jj_ntk_f():jj_ntk) {
      case 14:
      case 15:
      case 16:
      case 17:
      case 18:
      case 19:
      case 20:
      case 21:
      case 22:
      case 23:
      case 24:
      case 25:
      case 26:
      case 27:
      case 28:
      case 45:
      case 59:
      case 71:
        ;
        break;
      default:
        jj_la1[15] = jj_gen;
        break label_4;
      }
// Reset for each member, so a qualifier list is attached to one member only.
propQualifiers = new ArrayList<CIMQualifier<?>>();
      switch (jj_ntk==-1?jj_ntk_f():jj_ntk) {
      case 71:
        propQualifiers = qualifierList();
        break;
      default:
        jj_la1[16] = jj_gen;
        ;
      }
      switch (jj_ntk==-1?jj_ntk_f():jj_ntk) {
      case 14:
      case 15:
      case 16:
      case 17:
      case 18:
      case 19:
      case 20:
      case 21:
      case 22:
      case 23:
      case 24:
      case 25:
      case 26:
      case 27:
      case 59:
        // The type comes first, then the member name as a kind 59 token.
        datatype = getDataType();
        cimPropertyName = jj_consume_token(59).image;
        // A property follows only when kind 67, 68 or 71 comes next. Structures take no methods,
        // so kind 73 is not accepted here.
        switch (jj_ntk==-1?jj_ntk_f():jj_ntk) {
        case 67:
        case 68:
        case 71:
          CIMClassProperty<?> prop = propertyDeclaration(propQualifiers,
            cimPropertyName, datatype);
propertyList.add(prop);
// Key detection relies on hasQualifier with the exact name Key.
if (prop.hasQualifier("Key")) hasKeyProperty = true;
          break;
        default:
          jj_la1[17] = jj_gen;
          ;
        }
        break;
      case 45:
        // Nested structures are handled by recursion; the member's qualifiers become the
        // qualifiers of the nested structure.
        CIMStructure c = structureDeclaration(propQualifiers);
structureList.add(c);
        break;
      case 28:
        CIMEnumeration<?> e = enumerationDeclaration(propQualifiers);
enumList.add(e);
        break;
      default:
        jj_la1[18] = jj_gen;
        jj_consume_token(-1);
        throw new ParseException();
      }
    }
    jj_consume_token(70);
    jj_consume_token(67);
    // Each list becomes an array in declaration order, and an empty list gives an empty array.
    CIMStructure structure = new CIMStructure(structureName, alias,
qualifiers.toArray(new CIMQualifier[qualifiers.size()]),
propertyList.toArray(new CIMClassProperty[propertyList.size()]),
structureList.toArray(new CIMStructure[structureList.size()]),
enumList.toArray(new CIMEnumeration[enumList.size()])
);

System.out.println(structure);
{if ("" != null) return structure;}
    throw new Error("Missing return statement in function");
  }

  /**
   * Uses the same member grammar as structureDeclaration and adds methods: after a type and a
   * name, kind 73 starts a method, while kinds 67, 68 and 71 start a property.
   */
  final public void classDeclaration(ArrayList<CIMQualifier<?>> qualifiers) throws ParseException, WBEMException {
ArrayList<CIMClassProperty<?>> propertyList = new ArrayList<CIMClassProperty<?>>();
ArrayList<CIMMethod<?>> methodList = new ArrayList<CIMMethod<?>>();
ArrayList<CIMQualifier<?>> methodQualifiers = new ArrayList<CIMQualifier<?>>();
ArrayList<CIMStructure> structureList = new ArrayList<CIMStructure>();
ArrayList<CIMEnumeration> enumList = new ArrayList<CIMEnumeration>();
ArrayList<CIMQualifier<?>> propQualifiers = new ArrayList<CIMQualifier<?>>();
boolean hasKeyProperty = false;
CIMClass cimClass;
CIMObjectPath className;
String alias = null;
CIMDataType datatype;
String cimPropertyName = "";
Object propertyValue = null;
    jj_consume_token(13);
    className = getObjectPath();
    switch (jj_ntk==-1?jj_ntk_f():jj_ntk) {
    case 66:
      jj_consume_token(66);
      alias = jj_consume_token(59).image;
      break;
    default:
      jj_la1[19] = jj_gen;
      ;
    }
    jj_consume_token(69);
    label_5:
    while (true) {
      switch (jj_ntk==-1?jj_ntk_f():jj_ntk) {
      case 14:
      case 15:
      case 16:
      case 17:
      case 18:
      case 19:
      case 20:
      case 21:
      case 22:
      case 23:
      case 24:
      case 25:
      case 26:
      case 27:
      case 28:
      case 45:
      case 59:
      case 71:
        ;
        break;
      default:
        jj_la1[20] = jj_gen;
        break label_5;
      }
// Reset for each member, so a qualifier list is attached to one property, method, structure or
// enumeration only.
propQualifiers = new ArrayList<CIMQualifier<?>>();
      switch (jj_ntk==-1?jj_ntk_f():jj_ntk) {
      case 71:
        propQualifiers = qualifierList();
        break;
      default:
        jj_la1[21] = jj_gen;
        ;
      }
      switch (jj_ntk==-1?jj_ntk_f():jj_ntk) {
      case 14:
      case 15:
      case 16:
      case 17:
      case 18:
      case 19:
      case 20:
      case 21:
      case 22:
      case 23:
      case 24:
      case 25:
      case 26:
      case 27:
      case 59:
        datatype = getDataType();
        cimPropertyName = jj_consume_token(59).image;
        switch (jj_ntk==-1?jj_ntk_f():jj_ntk) {
        case 67:
        case 68:
        case 71:
        case 73:
          switch (jj_ntk==-1?jj_ntk_f():jj_ntk) {
          case 73:
            // The member's qualifiers, name and type become the method's; the type parsed before
            // the name serves as the method's return type.
            methodList.add(methodDeclaration(propQualifiers, cimPropertyName, datatype));
            break;
          case 67:
          case 68:
          case 71:
            CIMClassProperty<?> p = propertyDeclaration(propQualifiers,
                cimPropertyName, datatype);
propertyList.add(p);
// Any property with a Key qualifier marks the class as keyed, however many such properties there
// are.
if (p.hasQualifier("Key")) hasKeyProperty=true;
            break;
          default:
            jj_la1[22] = jj_gen;
            jj_consume_token(-1);
            throw new ParseException();
          }
          break;
        default:
          jj_la1[23] = jj_gen;
          ;
        }
        break;
      case 45:
        CIMStructure s = structureDeclaration(propQualifiers);
structureList.add(s);
        break;
      case 28:
        CIMEnumeration<?> e = enumerationDeclaration(propQualifiers);
enumList.add(e);
        break;
      default:
        jj_la1[24] = jj_gen;
        jj_consume_token(-1);
        throw new ParseException();
      }
    }
    jj_consume_token(70);
    jj_consume_token(67);
     // The false flag separates a plain class from an association, which passes true with the same
     // arguments.
     cimClass = new CIMClass(className, alias,
qualifiers.toArray(new CIMQualifier[qualifiers.size()]),
propertyList.toArray(new CIMClassProperty[propertyList.size()]),
methodList.toArray(new CIMMethod[methodList.size()]),
structureList.toArray(new CIMStructure[structureList.size()]),
enumList.toArray(new CIMEnumeration[enumList.size()]),
false, hasKeyProperty);
// Classes are printed but not returned, so this production leaves no parse result with its caller.
System.out.println(cimClass);
  }

  /**
   * Identical to classDeclaration except for the starting kind 12 and the true flag passed to
   * CIMClass; any change to member parsing has to be made in both methods.
   */
  final public void associationDeclaration(ArrayList<CIMQualifier<?>> qualifiers) throws ParseException, WBEMException {
ArrayList<CIMClassProperty<?>> propertyList = new ArrayList<CIMClassProperty<?>>();
ArrayList<CIMMethod<?>> methodList = new ArrayList<CIMMethod<?>>();
ArrayList<CIMQualifier<?>> methodQualifiers = new ArrayList<CIMQualifier<?>>();
ArrayList<CIMStructure> structureList =new ArrayList<CIMStructure>();
ArrayList<CIMEnumeration> enumList = new ArrayList<CIMEnumeration>();
ArrayList<CIMQualifier<?>> propQualifiers = new ArrayList<CIMQualifier<?>>();
boolean hasKeyProperty = false;
CIMClass cimAssociation;
CIMObjectPath className;
String alias = null;
CIMDataType datatype;
String cimPropertyName = "";
Object propertyValue = null;
    jj_consume_token(12);
    className = getObjectPath();
    switch (jj_ntk==-1?jj_ntk_f():jj_ntk) {
    case 66:
      jj_consume_token(66);
      alias = jj_consume_token(59).image;
      break;
    default:
      jj_la1[25] = jj_gen;
      ;
    }
    jj_consume_token(69);
    label_6:
    while (true) {
      switch (jj_ntk==-1?jj_ntk_f():jj_ntk) {
      case 14:
      case 15:
      case 16:
      case 17:
      case 18:
      case 19:
      case 20:
      case 21:
      case 22:
      case 23:
      case 24:
      case 25:
      case 26:
      case 27:
      case 28:
      case 45:
      case 59:
      case 71:
        ;
        break;
      default:
        jj_la1[26] = jj_gen;
        break label_6;
      }
propQualifiers = new ArrayList<CIMQualifier<?>>();
      switch (jj_ntk==-1?jj_ntk_f():jj_ntk) {
      case 71:
        propQualifiers = qualifierList();
        break;
      default:
        jj_la1[27] = jj_gen;
        ;
      }
      switch (jj_ntk==-1?jj_ntk_f():jj_ntk) {
      case 14:
      case 15:
      case 16:
      case 17:
      case 18:
      case 19:
      case 20:
      case 21:
      case 22:
      case 23:
      case 24:
      case 25:
      case 26:
      case 27:
      case 59:
        datatype = getDataType();
        cimPropertyName = jj_consume_token(59).image;
        switch (jj_ntk==-1?jj_ntk_f():jj_ntk) {
        case 67:
        case 68:
        case 71:
        case 73:
          switch (jj_ntk==-1?jj_ntk_f():jj_ntk) {
          case 73:
            methodList.add(methodDeclaration(propQualifiers, cimPropertyName, datatype));
            break;
          case 67:
          case 68:
          case 71:
            CIMClassProperty<?> prop = propertyDeclaration(propQualifiers,
               cimPropertyName, datatype);
propertyList.add(prop);
if (prop.hasQualifier("Key")) hasKeyProperty = true;
            break;
          default:
            jj_la1[28] = jj_gen;
            jj_consume_token(-1);
            throw new ParseException();
          }
          break;
        default:
          jj_la1[29] = jj_gen;
          ;
        }
        break;
      case 45:
        CIMStructure c = structureDeclaration(propQualifiers);
structureList.add(c);
        break;
      case 28:
        CIMEnumeration<?> e = enumerationDeclaration(propQualifiers);
enumList.add(e);
        break;
      default:
        jj_la1[30] = jj_gen;
        jj_consume_token(-1);
        throw new ParseException();
      }
    }
    jj_consume_token(70);
    jj_consume_token(67);
    cimAssociation = new CIMClass(className, alias,
qualifiers.toArray(new CIMQualifier[qualifiers.size()]),
propertyList.toArray(new CIMClassProperty[propertyList.size()]),
methodList.toArray(new CIMMethod[methodList.size()]),
structureList.toArray(new CIMStructure[structureList.size()]),
enumList.toArray(new CIMEnumeration[enumList.size()]),
true, hasKeyProperty);
System.out.println(cimAssociation);
  }

/**
 * Parse a property or array.  Note, structures and enumerations are handled earlier
* @throws ParseException 
 * @throws WBEMException 
 */
  final public CIMClassProperty<?> propertyDeclaration(ArrayList<CIMQualifier<?>> qualifiers, 
      String propertyName, CIMDataType cimDatatype) throws ParseException, WBEMException {
boolean isArray = false;
CIMDataType datatype = cimDatatype;
Object propertyValue = null;
    // Kinds 71 then 72 right after the name turn the type into its array form through
    // CIMUtilities.getArrayType.
    switch (jj_ntk==-1?jj_ntk_f():jj_ntk) {
    case 71:
      jj_consume_token(71);
      jj_consume_token(72);
datatype = CIMUtilities.getArrayType(datatype);
      break;
    default:
      jj_la1[31] = jj_gen;
      ;
    }
    // Without kind 68 there is no default, and propertyValue stays null.
    switch (jj_ntk==-1?jj_ntk_f():jj_ntk) {
    case 68:
      jj_consume_token(68);
      switch (jj_ntk==-1?jj_ntk_f():jj_ntk) {
      case 46:
      case 47:
      case 48:
      case 50:
      case 51:
      case 52:
      case 53:
      case 54:
      case 55:
      case 56:
      case 57:
      case 58:
      case 59:
        // A scalar default is kept as the Token object, so the stored value is the token rather
        // than data converted to the declared type.
        propertyValue = getValue();
        break;
      case 69:
        jj_consume_token(69);
        // Kinds 69 and 70 enclose an array default, which is stored as an Object[] of simple
        // values.
        propertyValue = getArrayValue();
        jj_consume_token(70);
        break;
      default:
        jj_la1[32] = jj_gen;
        jj_consume_token(-1);
        throw new ParseException();
      }
      break;
    default:
      jj_la1[33] = jj_gen;
      ;
    }
    // Kind 67 ends every property, with or without a default.
    jj_consume_token(67);
CIMClassProperty<?> classProperty = new CIMClassProperty(propertyName, datatype,
propertyValue, qualifiers.toArray(new CIMQualifier[qualifiers.size()]), false, false);
{if ("" != null) return classProperty;}
    throw new Error("Missing return statement in function");
  }

  /**
   * Parses kind 73, one or more parameters separated by kind 65, then kinds 74 and 67. At least
   * one parameter is required, because the first one is parsed unconditionally.
   */
  final public CIMMethod<?> methodDeclaration(ArrayList<CIMQualifier<?>> qualifiers, 
      String methodName, CIMDataType methodDatatype) throws ParseException, WBEMException {
ArrayList<CIMParameter<?>> parameters = new ArrayList<CIMParameter<?>>();
Object propertyValue = null;
    jj_consume_token(73);
    parameters.add(parameterDeclaration());
    label_7:
    while (true) {
      switch (jj_ntk==-1?jj_ntk_f():jj_ntk) {
      case 65:
        ;
        break;
      default:
        jj_la1[34] = jj_gen;
        break label_7;
      }
      jj_consume_token(65);
      parameters.add(parameterDeclaration());
    }
      jj_consume_token(74);
      jj_consume_token(67);
{if ("" != null) return new CIMMethod(methodName, methodDatatype, 
qualifiers.toArray(new CIMQualifier[qualifiers.size()]), 
parameters.toArray(new CIMParameter[parameters.size()]), false);}
    throw new Error("Missing return statement in function");
  }

  /**
   * Each parameter has its own optional qualifier list, a type, a name and an optional array
   * marker after the name.
   */
  final public CIMParameter<?> parameterDeclaration() throws ParseException, WBEMException {
ArrayList<CIMQualifier<?>> qualifiers = new ArrayList<CIMQualifier<?>>();
CIMDataType datatype;
Token parameterName;
    switch (jj_ntk==-1?jj_ntk_f():jj_ntk) {
    case 71:
      qualifiers = qualifierList();
      break;
    default:
      jj_la1[36] = jj_gen;
      ;
    }
    datatype = getDataType();
    parameterName = jj_consume_token(59);
    switch (jj_ntk==-1?jj_ntk_f():jj_ntk) {
    case 71:
      jj_consume_token(71);
      jj_consume_token(72);
// The array marker after the name has the same effect as the marker getDataType accepts after the
// type.
datatype = CIMUtilities.getArrayType(datatype);
      break;
    default:
      jj_la1[37] = jj_gen;
      ;
    }
{if ("" != null) return new CIMParameter(parameterName.image, 
      datatype, qualifiers.toArray(new CIMQualifier[qualifiers.size()]));}
    throw new Error("Missing return statement in function");
  }

/**
* An enumeration is a list of data values (integer or string)
* 
* In a MOF file, enumerations are declared in a fashion similar to a class;
* each entry is parsed by enumerationEntry.
*
 * @throws ParseException 
 * @throws WBEMException 
 */
  final public CIMEnumeration<?> enumerationDeclaration(ArrayList<CIMQualifier<?>> qualifiers) throws ParseException, WBEMException {
CIMObjectPath enumClassName;
CIMDataType enumClassDatatype;
ArrayList<CIMEnumerationEntry<?>> enumList = new ArrayList<CIMEnumerationEntry<?>>();
ArrayList<CIMQualifier<?>> enumQualifiers = new ArrayList<CIMQualifier<?>>();
String alias = null;
    
    // Order: kind 28, name, kind 66, base type, kind 69, entries separated by kind 65, kind 70,
    // kind 67.
    jj_consume_token(28);
    enumClassName = getObjectPath();
    jj_consume_token(66);
    // getStringIntDataType returns null and consumes nothing when the next kind is not one of its
    // integer or string kinds.
    enumClassDatatype = getStringIntDataType();
    jj_consume_token(69);
    switch (jj_ntk==-1?jj_ntk_f():jj_ntk) {
    case 71:
      enumQualifiers = qualifierList();
      break;
    default:
      jj_la1[38] = jj_gen;
      ;
    }
// The first entry is required and uses the qualifiers parsed just above; each later entry gets its
// own fresh list.
enumList.add(enumerationEntry(enumClassDatatype, enumQualifiers));
    label_8:
    while (true) {
      switch (jj_ntk==-1?jj_ntk_f():jj_ntk) {
      case 65:
        ;
        break;
      default:
        jj_la1[40] = jj_gen;
        break label_8;
      }
      jj_consume_token(65);
enumQualifiers = new ArrayList<CIMQualifier<?>>();
      switch (jj_ntk==-1?jj_ntk_f():jj_ntk) {
      case 71:
        enumQualifiers = qualifierList();
        break;
      default:
        jj_la1[39] = jj_gen;
        ;
      }
enumList.add(enumerationEntry(enumClassDatatype, enumQualifiers));
    }
    jj_consume_token(70);
    jj_consume_token(67);
CIMEnumeration<?> enumobj = new CIMEnumeration(enumClassName, enumClassDatatype, alias, 
  enumList.toArray(new CIMEnumerationEntry [enumList.size()]),
    qualifiers.toArray(new CIMQualifier[qualifiers.size()]));
// The enumeration is printed and also returned, so structures and classes can hold it.
System.out.println(enumobj);
{if ("" != null) return enumobj;}
    throw new Error("Missing return statement in function");
  }

  /**
   * An entry is an identifier with an optional value after kind 68. Without a value, the entry's
   * value defaults to its own name; for example, an entry written as Red has the value "Red".
   */
  final public CIMEnumerationEntry<?> enumerationEntry(CIMDataType enumClassDatatype,
    ArrayList<CIMQualifier<?>> qualifiers) throws ParseException, WBEMException {
Token t;
Object propertyValue = null;
String entryName = null;
    t = jj_consume_token(59);
entryName = t.image;
    switch (jj_ntk==-1?jj_ntk_f():jj_ntk) {
    case 68:
      jj_consume_token(68);
      // Only simple values are allowed here, so an entry value cannot be an array.
      propertyValue = getSimpleValue();
      break;
    default:
      jj_la1[42] = jj_gen;
      ;
    }
{if ("" != null) return new CIMEnumerationEntry(entryName, enumClassDatatype, 
  (propertyValue == null)?entryName:propertyValue,
  qualifiers.toArray(new CIMQualifier[qualifiers.size()]));}
    throw new Error("Missing return statement in function");
  }

/*
*  Instance Declaration
*/

  final public void instanceDeclaration() throws ParseException, WBEMException {
    // Accepts only kind 31, kind 34, an identifier, the pair 69 and 70 with nothing between them,
    // and kind 67; no instance object is built.
    jj_consume_token(31);
    jj_consume_token(34);
    jj_consume_token(59);
    jj_consume_token(69);
    jj_consume_token(70);
    jj_consume_token(67);
  }

/*
* Data Types and literal values
*/
  final public CIMDataType getStringIntDataType() throws ParseException, WBEMException {
// Maps eight integer kinds and the string kind to their CIMDataType; any other kind leaves
// datatype null and consumes nothing.
CIMDataType datatype = null;
    switch (jj_ntk==-1?jj_ntk_f():jj_ntk) {
    case 19:
    case 20:
    case 21:
    case 22:
    case 23:
    case 24:
    case 25:
    case 26:
    case 27:
      switch (jj_ntk==-1?jj_ntk_f():jj_ntk) {
      case 24:
        jj_consume_token(24);
datatype = CIMDataType.UINT8_T;
        break;
      case 19:
        jj_consume_token(19);
datatype = CIMDataType.SINT8_T;
        break;
      case 25:
        jj_consume_token(25);
datatype = CIMDataType.UINT16_T;
        break;
      case 20:
        jj_consume_token(20);
datatype = CIMDataType.SINT16_T;
        break;
      case 26:
        jj_consume_token(26);
datatype = CIMDataType.UINT32_T;
        break;
      case 21:
        jj_consume_token(21);
datatype = CIMDataType.SINT32_T;
        break;
      case 27:
        jj_consume_token(27);
datatype = CIMDataType.UINT64_T;
        break;
      case 22:
        jj_consume_token(22);
datatype = CIMDataType.SINT64_T;
        break;
      case 23:
        jj_consume_token(23);
datatype = CIMDataType.STRING_T;
        break;
      default:
        jj_la1[43] = jj_gen;
        jj_consume_token(-1);
        throw new ParseException();
      }
      break;
    default:
      jj_la1[44] = jj_gen;
      ;
    }
{if ("" != null) return datatype;}
    throw new Error("Missing return statement in function");
  }

/**
 * Data types
* @throws ParseException 
 * @throws WBEMException 
 */
  final public CIMDataType getDataType() throws ParseException, WBEMException {
// Returns null without consuming anything when the next kind is not a type kind; the caller then
// fails on its next required token.
CIMDataType datatype = null;
    switch (jj_ntk==-1?jj_ntk_f():jj_ntk) {
    case 14:
    case 15:
    case 16:
    case 17:
    case 18:
    case 19:
    case 20:
    case 21:
    case 22:
    case 23:
    case 24:
    case 25:
    case 26:
    case 27:
    case 59:
      switch (jj_ntk==-1?jj_ntk_f():jj_ntk) {
      case 24:
        jj_consume_token(24);
datatype = CIMDataType.UINT8_T;
        // Each scalar kind may be followed by kinds 71 and 72, which switch it to the matching
        // array type; for example, kind 24 then 71 and 72 gives UINT8_ARRAY_T.
        switch (jj_ntk==-1?jj_ntk_f():jj_ntk) {
        case 71:
          jj_consume_token(71);
          jj_consume_token(72);
datatype = CIMDataType.UINT8_ARRAY_T;
          break;
        default:
          jj_la1[45] = jj_gen;
          ;
        }
        break;
      case 19:
        jj_consume_token(19);
datatype = CIMDataType.SINT8_T;
        switch (jj_ntk==-1?jj_ntk_f():jj_ntk) {
        case 71:
          jj_consume_token(71);
          jj_consume_token(72);
datatype = CIMDataType.SINT8_ARRAY_T;
          break;
        default:
          jj_la1[49] = jj_gen;
          ;
        }
        break;
      case 25:
        jj_consume_token(25);
datatype = CIMDataType.UINT16_T;
        switch (jj_ntk==-1?jj_ntk_f():jj_ntk) {
        case 71:
          jj_consume_token(71);
          jj_consume_token(72);
datatype = CIMDataType.UINT16_ARRAY_T;
          break;
        default:
          jj_la1[46] = jj_gen;
          ;
        }
        break;
      case 20:
        jj_consume_token(20);
datatype = CIMDataType.SINT16_T;
        switch (jj_ntk==-1?jj_ntk_f():jj_ntk) {
        case 71:
          jj_consume_token(71);
          jj_consume_token(72);
datatype = CIMDataType.SINT16_ARRAY_T;
          break;
        default:
          jj_la1[50] = jj_gen;
          ;
        }
        break;
      case 26:
        jj_consume_token(26);
datatype = CIMDataType.UINT32_T;
        switch (jj_ntk==-1?jj_ntk_f():jj_ntk) {
        case 71:
          jj_consume_token(71);
          jj_consume_token(72);
datatype = CIMDataType.UINT32_ARRAY_T;
          break;
        default:
          jj_la1[47] = jj_gen;
          ;
        }
        break;
      case 21:
        jj_consume_token(21);
datatype = CIMDataType.SINT32_T;
        switch (jj_ntk==-1?jj_ntk_f():jj_ntk) {
        case 71:
          jj_consume_token(71);
          jj_consume_token(72);
datatype = CIMDataType.SINT32_ARRAY_T;
          break;
        default:
          jj_la1[51] = jj_gen;
          ;
        }
        break;
      case 27:
        jj_consume_token(27);
datatype = CIMDataType.UINT64_T;
        switch (jj_ntk==-1?jj_ntk_f():jj_ntk) {
        case 71:
          jj_consume_token(71);
          jj_consume_token(72);
datatype = CIMDataType.UINT64_ARRAY_T;
          break;
        default:
          jj_la1[48] = jj_gen;
          ;
        }
        break;
      case 22:
        jj_consume_token(22);
datatype = CIMDataType.SINT64_T;
        switch (jj_ntk==-1?jj_ntk_f():jj_ntk) {
        case 71:
          jj_consume_token(71);
          jj_consume_token(72);
datatype = CIMDataType.SINT64_ARRAY_T;
          break;
        default:
          jj_la1[52] = jj_gen;
          ;
        }
        break;
      case 23:
        jj_consume_token(23);
datatype = CIMDataType.STRING_T;
        switch (jj_ntk==-1?jj_ntk_f():jj_ntk) {
        case 71:
          jj_consume_token(71);
          jj_consume_token(72);
datatype = CIMDataType.STRING_ARRAY_T;
          break;
        default:
          jj_la1[53] = jj_gen;
          ;
        }
        break;
      case 14:
        jj_consume_token(14);
datatype = CIMDataType.BOOLEAN_T;
        switch (jj_ntk==-1?jj_ntk_f():jj_ntk) {
        case 71:
          jj_consume_token(71);
          jj_consume_token(72);
datatype = CIMDataType.BOOLEAN_ARRAY_T;
          break;
        default:
          jj_la1[54] = jj_gen;
          ;
        }
        break;
      case 15:
        jj_consume_token(15);
datatype = CIMDataType.DATETIME_T;
        switch (jj_ntk==-1?jj_ntk_f():jj_ntk) {
        case 71:
          jj_consume_token(71);
          jj_consume_token(72);
datatype = CIMDataType.DATETIME_ARRAY_T;
          break;
        default:
          jj_la1[55] = jj_gen;
          ;
        }
        break;
      case 16:
        jj_consume_token(16);
datatype = CIMDataType.OCTETSTRING_T;
        switch (jj_ntk==-1?jj_ntk_f():jj_ntk) {
        case 71:
          jj_consume_token(71);
          jj_consume_token(72);
datatype = CIMDataType.OCTETSTRING_ARRAY_T;
          break;
        default:
          jj_la1[56] = jj_gen;
          ;
        }
        break;
      case 17:
        jj_consume_token(17);
datatype = CIMDataType.REAL32_T;
        switch (jj_ntk==-1?jj_ntk_f():jj_ntk) {
        case 71:
          jj_consume_token(71);
          jj_consume_token(72);
datatype = CIMDataType.REAL32_ARRAY_T;
          break;
        default:
          jj_la1[57] = jj_gen;
          ;
        }
        break;
      case 18:
        jj_consume_token(18);
datatype = CIMDataType.REAL64_T;
        switch (jj_ntk==-1?jj_ntk_f():jj_ntk) {
        case 71:
          jj_consume_token(71);
          jj_consume_token(72);
datatype = CIMDataType.REAL64_ARRAY_T;
          break;
        default:
          jj_la1[58] = jj_gen;
          ;
        }
        break;
      case 59:
        // An identifier names a type that is not built in; the CIMDataType is built from a numeric
        // code and that name.
        Token t  = jj_consume_token(59);
datatype = new CIMDataType(20, t.image, false);
        switch (jj_ntk==-1?jj_ntk_f():jj_ntk) {
        // A following kind 43 rebuilds the type with a different numeric code and the same name.
        case 43:
          jj_consume_token(43);
datatype = new CIMDataType(14, t.image, false);
          break;
        default:
          jj_la1[59] = jj_gen;
          ;
        }
        break;
      default:
        jj_la1[60] = jj_gen;
        jj_consume_token(-1);
        throw new ParseException();
      }
      break;
    default:
      jj_la1[61] = jj_gen;
      ;
    }
{if ("" != null) return datatype;}
    throw new Error("Missing return statement in function");
  }
  

/**
 * Literal value
* @throws ParseException 
 * @throws WBEMException 
 */
  final public Token getValue() throws ParseException, WBEMException {
// Returns the token itself, not a converted value; callers either read its image or store the
// token as it is.
Token t = null;
    switch (jj_ntk==-1?jj_ntk_f():jj_ntk) {
    case 46:
      t = jj_consume_token(46);
      break;
    case 47:
      t = jj_consume_token(47);
      break;
    case 48:
      t = jj_consume_token(48);
      break;
    case 50:
      t = jj_consume_token(50);
      break;
    case 51:
      t = jj_consume_token(51);
      break;
    case 52:
      t = jj_consume_token(52);
      break;
    case 53:
      t = jj_consume_token(53);
      break;
    case 54:
      t = jj_consume_token(54);
      break;
    case 55:
      t = jj_consume_token(55);
      break;
    case 56:
      t = jj_consume_token(56);
      break;
    case 57:
      t = jj_consume_token(57);
      // adjacent string literals are joined into one literal
      while ((jj_ntk==-1?jj_ntk_f():jj_ntk) == 57) {
        // Each join drops the last character of the text so far and the first character of the
        // next image. For example, images "ab" and "cd" give "ab plus cd" = "abcd". The first
        // token's image is changed in place, so the token chain keeps the joined text.
        t.image = t.image.substring(0, t.image.length() - 1) + jj_consume_token(57).image.substring(1);
      }
      break;
    case 58:
      t = jj_consume_token(58);
      break;
    case 59:
      t = jj_consume_token(59);
    break;
    default:
	  jj_la1[62] = jj_gen;
      jj_consume_token(-1);
      throw new ParseException();
    }
{if ("" != null) return t;}
    throw new Error("Missing return statement in function");
  }

  /**
   * Kinds 50, 51, 52, 54 and 55 return the token's image unchanged; any other kind falls through
   * to the string path.
   */
  final public Object getSimpleValue() throws ParseException, WBEMException {
Token t = null;
String multiLineString = "";
    switch (jj_ntk==-1?jj_ntk_f():jj_ntk) {
    case 50:
      t = jj_consume_token(50);
      break;
    case 51:
      t = jj_consume_token(51);
      break;
    case 52:
      t = jj_consume_token(52);
      break;
    case 54:
      t = jj_consume_token(54);
      break;
    case 55:
      t = jj_consume_token(55);
      break;
    default:
      // On this path no token is consumed unless string tokens follow, so a value position holding
      // some other kind yields an empty string and leaves the decision to the caller's next
      // required token.
      jj_la1[64] = jj_gen;
      // zero or more adjacent string literals are joined into one value
      label_9:
      while (true) {
        switch (jj_ntk==-1?jj_ntk_f():jj_ntk) {
        case 57:
          ;
          break;
        default:
          jj_la1[63] = jj_gen;
          break label_9;
        }
        t = jj_consume_token(57);
// Each piece is unquoted before joining, unlike getValue, which joins raw images.
multiLineString += CIMUtilities.parseQuotedString(t.image);
      }
{if ("" != null) return multiLineString;}
      break;
    }
{if ("" != null) return t.image;}
    throw new Error("Missing return statement in function");
  }

/**
 * Parse array values
* @throws ParseException 
 * @throws WBEMException 
 */
  final public Object[] getArrayValue() throws ParseException, WBEMException {
Object value;
Object propertyValue = null;
ArrayList<Object> lst = new ArrayList<Object>();
    // One or more simple values separated by kind 65, returned in order; the enclosing kinds 69
    // and 70 are consumed by the caller.
    value = getSimpleValue();
lst.add(value);
    label_10:
    while (true) {
      switch (jj_ntk==-1?jj_ntk_f():jj_ntk) {
      case 65:
        ;
        break;
      default:
        jj_la1[65] = jj_gen;
        break label_10;
      }
      jj_consume_token(65);
      value = getSimpleValue();
lst.add(value);
    }
if (true) return lst.toArray(new Object[lst.size()]);
    throw new Error("Missing return statement in function");
}

/**
 * Parse object path production
* @throws ParseException 
 * @throws WBEMException 
 */
  final public CIMObjectPath getObjectPath() throws ParseException, WBEMException {
Token datatypeName;
    // The object path is built from a single identifier token; no other part of a path is parsed
    // here.
    datatypeName = jj_consume_token(59);
{if ("" != null) return new CIMObjectPath(datatypeName.image);}
    throw new Error("Missing return statement in function");
  }

  /** Generated Token Manager. */
  public MOFCompTokenManager token_source;
  /**
   * Character source for token_source; the stream ReInit methods reuse this object rather than
   * building a new one.
   */
  SimpleCharStream jj_input_stream;
  /** Current token. */
  public Token token;
  /** Next token. */
  public Token jj_nt;
  /**
   * Kind of the next token, or -1 when it is unknown. Every consume resets it, so the next switch
   * looks again.
   */
  private int jj_ntk;
  /**
   * Counts consumed tokens; a jj_la1 entry equal to this value means that choice point was tried
   * at the current token.
   */
  private int jj_gen;
  /**
   * One slot per choice point; the size 67 must match the length of the three mask tables and the
   * loops that reset and scan them.
   */
  private final int[] jj_la1 = new int[67];
  /**
   * Per choice point, these tables hold the kinds that point accepts as bitmasks: kinds 0 to 31 in
   * jj_la1_0, 32 to 63 in jj_la1_1, and 64 and up in jj_la1_2.
   */
  private static int[] jj_la1_0;
  private static int[] jj_la1_1;
  private static int[] jj_la1_2;
  static {
      jj_la1_init_0();
      jj_la1_init_1();
      jj_la1_init_2();
   }
   /**
    * Each table has one entry per choice point, in the same index order as jj_la1.
    */
   private static void jj_la1_init_0() {
      jj_la1_0 = new int[] {-1879035392,0,268447744,-1879035392,-1879035392,1073741824,0,0,0,0,0,0,0,805319680,0,536854528,0,0,536854528,0,536854528,0,0,0,536854528,0,536854528,0,0,0,536854528,0,0,0,0,0,0,0,0,0,0,0,0,267911168,267911168,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,268419072,268419072,0,0,0,0,0,};
   }
   private static void jj_la1_init_1() {
      jj_la1_1 = new int[] {9216,0,9216,9216,9216,2,0,0,0,0,0,112,112,9993,0,134225920,0,0,134225920,0,134225920,0,0,0,134225920,0,134225920,0,0,0,134225920,0,268288000,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,2048,134217728,134217728,268288000,33554432,14417920,0,0,};
   }
   private static void jj_la1_init_2() {
      jj_la1_2 = new int[] {128,128,0,128,128,0,2,2,544,544,2,0,0,0,4,128,128,152,0,4,128,128,664,664,0,4,128,128,664,664,0,128,32,16,2,2,128,128,128,128,2,2,16,0,0,128,128,128,128,128,128,128,128,128,128,128,128,128,128,0,0,0,0,0,0,2,2,};
   }

  /** Constructor with InputStream. */
  public MOFComp(InputStream stream) {
     this(stream, null);
  }
  /** Constructor with InputStream and supplied encoding */
  public MOFComp(InputStream stream, String encoding) {
    try { jj_input_stream = new SimpleCharStream(stream, encoding, 1, 1); } catch(UnsupportedEncodingException e) { throw new RuntimeException(e); }
    token_source = new MOFCompTokenManager(jj_input_stream);
    // A fresh empty Token heads the chain, and its next links fill in as tokens are read.
    token = new Token();
    jj_ntk = -1;
    jj_gen = 0;
    // jj_gen starts at 0 and counts up, so -1 marks every choice point as not yet tried.
    for (int i = 0; i < 67; i++) jj_la1[i] = -1;
  }

  /** Reinitialise. */
  public void ReInit(InputStream stream) {
     ReInit(stream, null);
  }
  /** Reinitialise. */
  public void ReInit(InputStream stream, String encoding) {
    // Calls ReInit on the existing stream object, so the parser must have been built with a stream
    // constructor first.
    try { jj_input_stream.ReInit(stream, encoding, 1, 1); } catch(UnsupportedEncodingException e) { throw new RuntimeException(e); }
    token_source.ReInit(jj_input_stream);
    token = new Token();
    jj_ntk = -1;
    jj_gen = 0;
    for (int i = 0; i < 67; i++) jj_la1[i] = -1;
  }

  /** Constructor. */
  public MOFComp(Reader stream) {
    jj_input_stream = new SimpleCharStream(stream, 1, 1);
    token_source = new MOFCompTokenManager(jj_input_stream);
    token = new Token();
    jj_ntk = -1;
    jj_gen = 0;
    for (int i = 0; i < 67; i++) jj_la1[i] = -1;
  }

  /** Reinitialise. */
  public void ReInit(Reader stream) {
    jj_input_stream.ReInit(stream, 1, 1);
    token_source.ReInit(jj_input_stream);
    token = new Token();
    jj_ntk = -1;
    jj_gen = 0;
    for (int i = 0; i < 67; i++) jj_la1[i] = -1;
  }

  /** Constructor with generated Token Manager. */
  public MOFComp(MOFCompTokenManager tm) {
    // Uses the supplied token manager directly and leaves jj_input_stream unset, so only
    // ReInit(MOFCompTokenManager) resets this parser without needing a stream object.
    token_source = tm;
    token = new Token();
    jj_ntk = -1;
    jj_gen = 0;
    for (int i = 0; i < 67; i++) jj_la1[i] = -1;
  }

  /** Reinitialise. */
  public void ReInit(MOFCompTokenManager tm) {
    token_source = tm;
    token = new Token();
    jj_ntk = -1;
    jj_gen = 0;
    for (int i = 0; i < 67; i++) jj_la1[i] = -1;
  }

  /**
   * Advances to the next token, reading one from token_source only when the chain has none cached,
   * and returns it if its kind matches.
   */
  private Token jj_consume_token(int kind) throws ParseException {
    Token oldToken;
    if ((oldToken = token).next != null) token = token.next;
    else token = token.next = token_source.getNextToken();
    // Cleared so the next switch peeks at the token after the one just taken.
    jj_ntk = -1;
    if (token.kind == kind) {
      // Bumping jj_gen makes every earlier jj_la1 record stale, so only choice points tried at the
      // new token count toward an error.
      jj_gen++;
      return token;
    }
    // On a mismatch, token is rolled back so the error is built from the last token that did
    // match, and the wanted kind is saved for generateParseException.
    token = oldToken;
    jj_kind = kind;
    throw generateParseException();
  }


/** Get the next Token. */
  final public Token getNextToken() {
    // Moves on without checking the kind and counts the step as a consumed token.
    if (token.next != null) token = token.next;
    else token = token.next = token_source.getNextToken();
    jj_ntk = -1;
    jj_gen++;
    return token;
  }

/** Get the specific Token. */
  final public Token getToken(int index) {
    // Peeks index tokens ahead without moving token: 0 gives the current token and 1 the next,
    // reading from token_source as needed.
    Token t = token;
    for (int i = 0; i < index; i++) {
      if (t.next != null) t = t.next;
      else t = t.next = token_source.getNextToken();
    }
    return t;
  }

  private int jj_ntk_f() {
    // Reads the next token into the chain when it is absent, so a later consume reuses it instead
    // of reading again; in that case jj_nt stays null.
    if ((jj_nt=token.next) == null)
      return (jj_ntk = (token.next=token_source.getNextToken()).kind);
    else
      return (jj_ntk = jj_nt.kind);
  }

  /**
   * Rebuilt on each error, with one single-kind sequence for each expected kind.
   */
  private final List<int[]> jj_expentries = new ArrayList<int[]>();
  private int[] jj_expentry;
  /**
   * The kind a failed consume wanted, or -1; it is cleared once reported.
   */
  private int jj_kind = -1;

  /** Generate ParseException. */
  public ParseException generateParseException() {
    jj_expentries.clear();
    // One flag per token kind, 0 to 74.
    boolean[] la1tokens = new boolean[75];
    if (jj_kind >= 0) {
      la1tokens[jj_kind] = true;
      jj_kind = -1;
    }
    for (int i = 0; i < 67; i++) {
      // Only choice points tried at the current token contribute. Bit j of the three masks marks
      // kinds j, 32+j and 64+j; for example, bit 3 of jj_la1_1 adds kind 35.
      if (jj_la1[i] == jj_gen) {
        for (int j = 0; j < 32; j++) {
          if ((jj_la1_0[i] & (1<<j)) != 0) {
            la1tokens[j] = true;
          }
          if ((jj_la1_1[i] & (1<<j)) != 0) {
            la1tokens[32+j] = true;
          }
          if ((jj_la1_2[i] & (1<<j)) != 0) {
            la1tokens[64+j] = true;
          }
        }
      }
    }
    // Kinds are emitted in ascending order, each as a one-element expected sequence.
    for (int i = 0; i < 75; i++) {
      if (la1tokens[i]) {
        jj_expentry = new int[1];
        jj_expentry[0] = i;
        jj_expentries.add(jj_expentry);
      }
    }
    int[][] exptokseq = new int[jj_expentries.size()][];
    for (int i = 0; i < jj_expentries.size(); i++) {
      exptokseq[i] = jj_expentries.get(i);
    }
    // tokenImage comes from MOFCompConstants and gives the printable form of each kind for the
    // message.
    return new ParseException(token, exptokseq, tokenImage);
  }

  /** Enable tracing. */
  final public void enable_tracing() {
  }

  /** Disable tracing. */
  final public void disable_tracing() {
  }

}
