package cytoscape.datatypes;

import biovisualizer.layoutContainer.XGMMLContainer;

import es.uvigo.ei.aibench.core.datatypes.annotation.Datatype;

import java.io.Serializable;

import optflux.core.datatypes.project.Project;
import optflux.core.datatypes.project.interfaces.IProjectElement;

/**
 * Class which represents each XGMML layout to be stored in a Project
 */
@Datatype(namingMethod = "getId", setNameMethod = "setId", renamed = false)
public class XGMMLLayoutBox implements IProjectElement, Serializable {

    /**
     * Fixed serial version so serialized boxes stay readable as long as the field layout is
     * unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * XGMML layout
     */
    private XGMMLContainer container;
    /**
     * IProjectElement id
     */
    private String id = "Xgmml";
    /**
     * Project which contains the box
     */
    private Project ownerProject;

    /**
     * Class constructor using default name "Xgmml" and a null ownerProject
     * 
     * @param container
     *            XGMML layout
     */
    public XGMMLLayoutBox(XGMMLContainer container) {
        // The id keeps its field default "Xgmml", and there is no owner until setOwnerProject is
        // called.
        this.container = container;
        this.ownerProject = null;
    }

    /**
     * Class constructor using default name "Xgmml" which sets an ownerProject
     * 
     * @param container
     *            XGMML layout
     * @param p
     *            Project container
     */
    public XGMMLLayoutBox(XGMMLContainer container, Project p) {
        this.container = container;
        this.ownerProject = p;
    }

    /**
     * Class constructor which sets an Id and a null ownerProject
     * 
     * @param container
     *            XGMML layout
     * @param id
     *            Id to be showed in application GUI
     */
    public XGMMLLayoutBox(XGMMLContainer container, String id) {
        this.container = container;
        // The id is stored as given, with no check for null or empty.
        this.id = id;
        this.ownerProject = null;
    }

    /**
     * Class constructor which sets an Id and a ownerProject
     * 
     * @param container
     *            XGMML layout
     * @param id
     *            Id to be showed in application GUI
     * @param p
     *            Project container
     */
    public XGMMLLayoutBox(XGMMLContainer container, String id, Project p) {
        this.container = container;
        this.id = id;
        this.ownerProject = p;
    }

    /**
     * Utility method to help on save
     */
    public Class<?> getByClass() {
        // Returns the runtime class, so a subclass reports its own class rather than
        // XGMMLLayoutBox.
        return this.getClass();
    }

    /**
     * IProjectElement method to return an Id to be showed in GUI
     */
    public String getId() {
        // The @Datatype annotation refers to getId and setId by name, so both methods must keep
        // these names.
        return id;
    }

    /**
     * Returns the container inside the box
     * 
     * @return the container inside the box
     */
    public XGMMLContainer getContainer() {
        return container;
    }

    /**
     * Sets the container inside the box
     * 
     * @param container
     *            the container to be set
     */
    public void setContainer(XGMMLContainer container) {
        this.container = container;
    }

    /**
     * Returns the project which own the box
     * 
     * @return the ownerProject
     */
    public Project getOwnerProject() {
        return ownerProject;
    }

    /**
     * Sets the project which own the box
     * 
     * @param ownerProject
     *            the ownerProject to set
     */
    public void setOwnerProject(Project ownerProject) {
        this.ownerProject = ownerProject;
    }
    
    /**
     *  Sets the box custom id
     * @param id the id to be set
     */
    public void setId(String id){
    	this.id = id;
    }
    
    /**
     * Combo boxes hold these boxes directly and show their toString, so the id is the text the
     * user sees.
     */
    public String toString ()
    {
    	return this.id;
    }

}
