package com.ws.wbem.apps.mofcompiler;

import com.ws.cim.mof.compiler.CIMMutableClass;
import com.ws.cim.mof.compiler.CIMMutableInstance;
import com.ws.cim.mof.compiler.CIMMutablePragma;
import com.ws.cim.mof.compiler.CIMMutableProperty;
import com.ws.cim.mof.compiler.CIMMutableQualifierType;
import com.ws.cim.mof.compiler.ClassCache;
import com.ws.cim.mof.compiler.MOFCompilerCIMClient;
import com.ws.cim.mof.compiler.MOFParserHandler;
import com.ws.cim.mof.compiler.QualifierTypeCache;
import com.ws.utilities.WSIStandardMessages;
import com.ws.utilities.wbem.client.LocaleHelper;
import com.ws.utilities.wbem.client.WBEMServerNamespace;

import java.util.Hashtable;
import java.util.Locale;

import javax.cim.CIMClass;
import javax.cim.CIMClassProperty;
import javax.cim.CIMDataType;
import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.cim.CIMQualifierType;
import javax.security.auth.Subject;
import javax.wbem.WBEMException;
import javax.wbem.client.PasswordCredential;
import javax.wbem.client.UserPrincipal;
import javax.wbem.client.WBEMClient;
import javax.wbem.client.WBEMClientFactory;

import org.wbemservices.wbem.repository.PSRlogImpl;

/**
 * MOFCompilerHandler - implements MOFParserHandler
 */
@SuppressWarnings("unchecked")
public class MOFCompilerHandler implements MOFParserHandler {

    private static final String CREATED_NAMESPACE = "Created namespace: ";
    private final boolean mIsVerbose;
    private final WBEMClient mCallBack;
    private boolean mIsInvoked = false;

    // Set by the -II option: CIM instances are not processed
    private boolean mIgnoreInstance = false;

    // Locales to use
    private final Locale[] mLocales;
    private WBEMClient mClientHandle;
    private final UserPrincipal mUserPrincipal;
    private final PasswordCredential mPasswordCredential;

    // Indicators based on command line arguments
    private Boolean mCompile;
    /**
     * Set by -Q, -C and -I: redefinitions become modifications and change which server errors are
     * tolerated.
     */
    private boolean setQual = false;
    private boolean setClass = false;
    private boolean setInstance = false;

    // Set to false when running standalone or when invoked. We will not initialize
    // communications with the CIMOM and use a local repository client instead
    private boolean connectToCimom = true;

    // Namespace to process the mof instructions
    private CIMObjectPath curNameSpace;

    // Interop Namespace where the namespace is created before creating a new
    // namespace and classes defined in the namespace.
    private String mInteropNamespace = "interop";
    /**
     * The constructor always replaces this with the "protocol" argument.
     */
    private String mProtocol = "CIM-XML";

    // Qualifier Type cache to speed up read time from the CIMOM for qualifierTypes
    // that we continually read.
    private static QualifierTypeCache mQualifierTypeCache;
    /**
     * The caches and the three counters below are static, so every handler in the JVM shares them.
     * Each connect() replaces both caches, and the counters keep adding up across handlers without
     * being reset.
     */
    private static ClassCache mClassCache;

    private static int mInt_NumQTStat = 0;
    private static int mInt_NumClassStats = 0;
    private static int mInt_NumInstStats = 0;
    private final MOFParserHandler mParseCallBack;
    private String mDebugLevel = "10000";
    private String mRepositoryDirectory;

    /**
     * Extract the command line args, talk to the cimom
     *
     * @param commandArgs
     * @throws Exception 
     */
    public MOFCompilerHandler(Hashtable<String, String> commandArgs, WBEMClient callBack, boolean isVerbose,
                              boolean isInvoked, MOFParserHandler parseCallBack) throws Exception {
        this.mIsInvoked = isInvoked;
        this.mIsVerbose = isVerbose;
        mCallBack = callBack;
        this.mCompile = true;
        this.mParseCallBack = parseCallBack;
        // See if we are going to syntax check only or process the commands.
        if (commandArgs.get("-c") != null) {
            // The presence of -c alone, whatever its value, selects syntax check only.
            this.mCompile = false;
        }
        // Create the locale array via the locales cpecified on the command line
        this.mLocales = LocaleHelper.getLocaleArray(commandArgs.get("-l"));
        // Extract the protocol
        this.mProtocol = commandArgs.get("protocol");
        // Extract the interop namespace
        if (commandArgs.get("-i") != null) {
            this.mInteropNamespace = commandArgs.get("-i");
        }
        // Check for standalone
        String standAlone = commandArgs.get("standalone");
        if (standAlone != null) {
            // Only a value of "true", ignoring case, selects the local repository. Any other value
            // keeps connecting to the CIMOM.
            this.connectToCimom = standAlone.compareToIgnoreCase("true") != 0;
            if ( !this.connectToCimom ) {
                mRepositoryDirectory = commandArgs.get("logdir");
                // This system property is process-wide and is set only in local repository mode.
                System.setProperty("passAllProviderCheck", "true");
            }
        }
        // If we are invoked, we cannot assume that we always connect to the cimom
        // so dont connect if we are invoked.
        connectToCimom = connectToCimom & ( !this.mIsInvoked);
        // Logon info
        String username = commandArgs.get("username");
        String password = commandArgs.get("password");
        // Create the logon credentials to pass into the framework
        mUserPrincipal = new UserPrincipal(username);
        mPasswordCredential = new PasswordCredential(password);
        // Now take the CIMHost and create the CIMObjectPath for the
        // CIMXMLCommunication Mechanism. We use this to extract the
        // host so we can create the cimObjectPath for the cimom that
        // will be used for communications when executing the MOF commands.
        // If none is specified, use local
        String cimomPath = commandArgs.get("cimhost");
        CIMObjectPath path;
        if ((cimomPath == null) || (cimomPath.length() == 0)) {
            path = new CIMObjectPath("https://localhost/interop");
        }
        else {
            path = new CIMObjectPath(cimomPath);
        }
        // See which type of behavior we should use during compile.
        if (commandArgs.get("-Q") != null) {
            this.setQual = true;
        }
        if (commandArgs.get("-C") != null) {
            this.setClass = true;
        }
        if (commandArgs.get("-I") != null) {
            this.setInstance = true;
        }
        if (commandArgs.get("-II") != null) {
            this.mIgnoreInstance = true;
        }
        // Extract the namespace from either the namespace argument, or from the CIMObjectPath
        String namespace = commandArgs.get("namespace");
        // An explicit namespace argument wins over the namespace in the -s path. With no cimhost,
        // the default path supplies "interop".
        if (namespace == null) {
            namespace = path.getNamespace();
        }
        // Verify we have a Namespace.
        if ((namespace == null) || (namespace.length() == 0)) { // Throw an exception
            throw new WBEMException(
                WBEMException.CIM_ERR_FAILED,
                "The namespace was not specified. The namespace must be specified using either the -n option or as part of the -s option");
        }

        // create upper level object to be used when the client connects to the cimom
        try {
            // Only scheme, host and port come from the -s path, and the class name is left empty.
            curNameSpace = new CIMObjectPath(path.getScheme(), path.getHost(), path.getPort(), namespace, "", null);
        }
        catch (Exception exception) {

            // When invoked, the caller gets an exception. From the command line, the whole process
            // exits with -1.
            if (this.mIsInvoked) {
                throw new WBEMException(WBEMException.CIM_ERR_FAILED,
                    "Invalid Command Line: the -s argument is not formatted correctly");
            }
            else {
                System.err.println("The -s argument is not formatted correctly: " + cimomPath);
                System.exit( -1);
            }
        }
        if (commandArgs.get("-d") != null) {
            this.mDebugLevel = commandArgs.get("-d");
        }
        // This must stay last, because connect() reads curNameSpace, mProtocol, mDebugLevel and
        // the credentials set above.
        connect();
    }

    /**
     * Relies on connect() having created the static cache.
     */
    private void addQualifierTypeToCache(CIMQualifierType<?> qt) {
        mQualifierTypeCache.putType(qt);
    }

    /**
     * Connect to the cimom, now made a single function since the client can be
     * called without connecting to the cimom.
     *
     * @throws WBEMException
     */
    private void connect() throws WBEMException {
        // Instantiates a new Subject and adds the username and the password to the subject.
        Subject subject = new Subject();
        subject.getPrincipals().add(mUserPrincipal);
        subject.getPrivateCredentials().add(mPasswordCredential);
        // Connect to the cimom
        try {
            // If creating or initializing the client throws, mClientHandle may be left null or
            // uninitialized.
            mClientHandle = null;
            if (this.connectToCimom) {
                mClientHandle = WBEMClientFactory.getClient(this.mProtocol);
                // The -d value, default "10000", is passed unchanged as the console log setting.
                mClientHandle.setProperty("javax.wbem.client.log.console.enabled", mDebugLevel);
                // Initialize the CIM Client
                mClientHandle.initialize(this.curNameSpace, subject, this.mLocales);
            }
            else {
                mClientHandle = new MOFCompilerCIMClient(mCallBack, mRepositoryDirectory);
            }
            // Create the qualifier type cache
            mQualifierTypeCache = new QualifierTypeCache(mClientHandle);
            mClassCache = new ClassCache(mClientHandle);

            // If we are compiling commands. Check to see if we have to create the namespace
            if (mCompile) {
                // We have to create the namespace
                CIMObjectPath op = new CIMObjectPath(curNameSpace.getScheme(), curNameSpace.getHost(),
                    curNameSpace.getPort(), mInteropNamespace, "", null);

                // On a CIMOM, the namespace is created through the interop namespace only when it
                // does not exist yet.
                if (this.connectToCimom) {
                    if ( !WBEMServerNamespace.namespaceExist(mClientHandle, curNameSpace)) {
                        CIMInstance cimClass = WBEMServerNamespace.createNamespace(mClientHandle, op,
                            this.curNameSpace.getNamespace());
                        if(cimClass != null) {
                            if ( this.mIsVerbose) {
                                // The message is printed only when the server returns the created
                                // namespace instance.
                                System.out.println(CREATED_NAMESPACE + this.curNameSpace.getNamespace());
                            }
                        }
                    }
                }
                else {
                    // In local repository mode the namespace is created without first checking
                    // whether it exists.
                    PSRlogImpl.getRepository().createNamespace(this.curNameSpace.getNamespace());
                }
            }
        }
        catch (WBEMException exception) {
            // ALREADY_EXISTS from anywhere in the try block is ignored. The client and caches are
            // assigned before namespace creation, so the handler stays usable.
            if (exception.getID() != WBEMException.CIM_ERR_ALREADY_EXISTS) {
                throw (exception);
            }
        }
        catch (Exception exception) {
            // Any other failure, such as from the client factory or the local repository, is
            // wrapped as CIM_ERR_FAILED carrying the original toString().
            throw new WBEMException(WBEMException.CIM_ERR_FAILED, exception.toString());
        }
    }

    /**
     * All instance properties must be defined in a class (i.e. antipated). We cannot have
     * any instance properties that are not defined in a class. When this function is
     * called, we must validate this State.
     *
     * @throws WBEMException
     * @param classname java.lang.String
     * @param property the instance property to type from its class definition
     */
    public void fixInstanceProperty(String classname, CIMMutableProperty property) throws WBEMException {
    	// Dont process instances is we are told to ignore them
    	if (mIgnoreInstance)
    		return;
        // If we are in syntax check mode, dont validate
        if (mCompile) {
            CIMObjectPath cop = new CIMObjectPath(null, null, null, this.curNameSpace.getNamespace(), classname, null,
                null);
            CIMClass cimClassObj = mClassCache.get(cop);
            // Take the type and key flag from the property defined in the class
            CIMClassProperty<?> cp = cimClassObj.getProperty(property.getName());
            if (cp == null) {
                String msg = WSIStandardMessages.getMessage("MOFCOMP_ERROR_INVALID_PROPERTY_INSTANCE", new Object[] {
                    property.getName(),
                    classname
                });
                throw new WBEMException(WBEMException.CIM_ERR_FAILED, msg);
            }
            property.setType(cp.getDataType());
            property.setKey(cp.isKey());
        }
    }

    protected int getClassStats() {
        return mInt_NumClassStats;
    }

    protected int getInstanceStats() {
        return mInt_NumInstStats;
    }

    /**
     * Get the namespace that will be used to process mof instructions
     */
    public String getNamespace(String ns) {
        // The argument is not used, and the current namespace is always returned.
        return curNameSpace.getNamespace();
    }

    /**
     * Get the Qualifier type 
     *
     * @return CIMQualifierType
     * @param cop -
     *   The CIMObjectPath of the QualifierType we are looking for
     * @throws WBEMException
     */
    private CIMQualifierType<?> getQualifierType(CIMObjectPath cop) throws WBEMException {
        return mQualifierTypeCache.get(cop);
    }

    /**
     * Query the datatype of a Qualifier type.
     * The data type of a qualifier type might be unknown since a qualifier type might have been
     * pre-used.
     *
     * @return CIMDataType
     * @param QName java.lang.String
     * @throws WBEMException
     */
    public CIMDataType getQualifierTypeDataType(String QName) throws WBEMException {
        try {
            // If no namespace or compile set, we cannot go any farther
            if (curNameSpace == null || mCompile == false) {
                return (null);
            }
            // See if the Qualifier type exists
            CIMObjectPath cop = new CIMObjectPath(null, null, null, this.curNameSpace.getNamespace(), QName, null, null);
            CIMQualifierType qual = getQualifierType(cop);
            if (qual == null) {
                return (null);
            }
            else {
                return (qual.getDataType());
            }
        }
        catch (WBEMException wbem) {
            if (mCompile == true) {
                Object[] args = {
                    QName, this.curNameSpace.getNamespace()
                };
                // Every lookup failure is reported as NOT_FOUND, naming the qualifier type and the
                // namespace.
                throw new WBEMException(WBEMException.CIM_ERR_NOT_FOUND, WSIStandardMessages.getMessage(
                    "MOFCOMP.ERROR_QUALIFIER_TYPE_NOT_EXIST", args));
            }
            else {
                return (null);
            }
        }
    }

    protected int getQualifierTypeStats() {
        return mInt_NumQTStat;
    }

    /**
     * Process the class creates and updates the results on the CIMOM
     * @param cmc the cim class
     */
    public void processClass(CIMMutableClass cmc) throws WBEMException {
    	
    	Object[] args = { cmc.getName() };
        // Send message if verbose
        if (mIsVerbose) {
            if (setClass) {
                // The message reflects -C (modify or create), not whether the class already
                // exists.
                System.out.println(WSIStandardMessages.getMessage("MESSAGE_MODIFY_CLASS", args));
            }
            else {
                System.out.println(WSIStandardMessages.getMessage("MESSAGE_CREATE_CLASS", args));
            }
        }
        // Act upon the instruction if in compile mode.
        if (mCompile) {
            try {
            	// Place the class into the current namespace
                cmc.setNamespace(this.curNameSpace.getNamespace());
                // With -C the class is modified, and it is created only if the server reports
                // NOT_FOUND.
                if (setClass) {
                    CIMClass c = cmc.getCIMClass();
                    try {
                        mClientHandle.modifyClass(c);
                    }
                    catch (WBEMException e) {
                        if (e.getID() != WBEMException.CIM_ERR_NOT_FOUND) {
                            throw e;
                        }
                        mClientHandle.createClass(c);
                    }
                }
                else {
                    CIMClass c = cmc.getCIMClass();
                    mClientHandle.createClass(c);
                }
            }
            catch (WBEMException exception) {
                // In create mode an existing class is only a warning. In modify mode (-C) every
                // failure except the handled NOT_FOUND is rethrown.
                if (exception.getID() == WBEMException.CIM_ERR_ALREADY_EXISTS && setClass == false) {
                    reportWarning(exception.getMessage());
                }
                else {
                    throw exception;
                }
            }
        }
        // Process Went OK!. Increment the num class Stats
        mInt_NumClassStats++;
        // If we have a callback, call it
        if (this.mParseCallBack != null) {
            // The callback also runs in syntax-check mode, after this handler has finished with
            // the class.
            this.mParseCallBack.processClass(cmc);
        }
    }

    /**
     * Process the instance create
     */
    public void processInstance(CIMMutableInstance cmi) throws WBEMException {
    	
    	// Dont process instances is we are told to ignore them
    	if (mIgnoreInstance) return;
    	
    	// Send message if verbose
        if (mIsVerbose) {
        	Object[] args = { cmi.getObjectPath() };
            if (setInstance)
                System.out.println(WSIStandardMessages.getMessage("MESSAGE_MODIFY_INSTANCE", args));
            else
                System.out.println(WSIStandardMessages.getMessage("MESSAGE_CREATE_INSTANCE", args));
        }
        // See if we have to act upon the instruction
        if (mCompile) {
            try {
                if (setInstance) {
                    CIMInstance i = cmi.getCIMInstance();
                    try {
                        // A null property list asks the server to modify all properties of the
                        // instance.
                        mClientHandle.modifyInstance(i, null);
                    }
                    catch (WBEMException e) {
                        if (e.getID() != WBEMException.CIM_ERR_NOT_FOUND) {
                            throw e;
                        }
                        mClientHandle.createInstance(i);
                    }
                }
                else {
                    CIMInstance i = cmi.getCIMInstance();
                    mClientHandle.createInstance(i);
                }
            }
            catch (WBEMException exception) {
                // As for classes, an existing instance is only a warning in create mode. It is an
                // error in modify mode (-I).
                if (exception.getID() == WBEMException.CIM_ERR_ALREADY_EXISTS && setInstance == false) {
                    reportWarning(exception.getMessage());
                }
                else {
                    throw exception;
                }
            }
        }
        // Update the stats
        mInt_NumInstStats++;
        // If we have a callback, call it
        if (this.mParseCallBack != null) {
            this.mParseCallBack.processInstance(cmi);
        }
    }

    /**
     * Process the pragma
     */
    public boolean processPragma(CIMMutablePragma p) throws WBEMException {
        // If we have the namespace pragma, switch to the namespace
        if (p != null) {
            if (p.getName() != null) {
                if (p.getName().equalsIgnoreCase("namespace")) {
                    switchNamespace(p.getValue());
                }
            }
        }
        return true;
    }

    /**
     * Process the new quailifer type definition
     */
    public void processQualifierType( CIMMutableQualifierType cmqt) throws WBEMException {
        // Place the qualifier type from the instruction into the qualfierTypecache
        addQualifierTypeToCache(cmqt.getCIMQualifierType());
        // Now, if we are connected to the cimom create the qualifierType - we
        // dont fail if the QualifierType already exists.
        try {
            if (this.mIsVerbose == true) {
                Object[] args = { cmqt.getName() };
                System.out.println(WSIStandardMessages.getMessage("MESSAGE_ADDING_QUALIFIERTYPE", args));
            }
            cmqt.setNamespace(this.curNameSpace.getNamespace());
            if (mCompile == true) {
                if (setQual) {
                    mClientHandle.modifyQualifierType(cmqt.getCIMQualifierType());
                }
                else {
                    mClientHandle.createQualifierType(cmqt.getCIMQualifierType());
                }
            }
        }
        catch (WBEMException exception) {
            // Without -Q the qualifier type is created and an existing one is only a warning. With
            // -Q it is modified and a NOT_FOUND is only a warning.
            if ((exception.getID() == WBEMException.CIM_ERR_ALREADY_EXISTS && setQual == false)
                || (exception.getID() == WBEMException.CIM_ERR_NOT_FOUND && setQual)) {
                reportWarning(exception.getMessage());
            }
            else {
                throw exception;
            }
        }
        // Update status
        mInt_NumQTStat++;
        // If we have a callback, call it
        if (this.mParseCallBack != null) {
            this.mParseCallBack.processQualifierType(cmqt);
        }
    }

    /**
     * Report Warning
     */
    private void reportWarning(String message) {
        if (this.mIsVerbose) {
            System.err.println(message);
        }

    }

    /**
     * Switch the namespace that is used
     *
     * @param namespace java.lang.String
     */
    private void switchNamespace(String namespace) throws WBEMException {
        // Scheme, host and port are kept and only the namespace changes.
        curNameSpace = new CIMObjectPath(curNameSpace.getScheme(), curNameSpace.getHost(), curNameSpace.getPort(),
            namespace, "", null);
        // In syntax-check mode there is no reconnect, so the new namespace is neither created nor
        // given fresh caches. The client of a CIMOM is closed before it is replaced; a server's
        // callback client stays open for the new namespace.
        if (mCompile) {
            if (this.connectToCimom) {
                mClientHandle.close();
            }
            connect();
        }
    }

    public void close() {
        mClientHandle.close();
    }
}
