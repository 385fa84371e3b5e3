package utils;

import biovisualizer.layoutContainer.XGMMLContainer;
import biovisualizer.utils.xgmml.XGMMLException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import optflux.core.datatypes.project.Project;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Data of the import wizard: the XGMML file, the project it goes to, the layout's container and
 * the chosen metabolic field. It reads the file's attributes, validates the layout and creates it.
 */
public class ImportWizardObject {

    private String file;
    private Project project;
    private XGMMLContainer container;
    /**
     * The chosen field is the node's XML attribute "label".
     */
    private boolean label;
    /**
     * The chosen field is the node's XML attribute "id".
     */
    private boolean id;
    /**
     * The chosen metabolic field
     */
    private String id_att;
    private boolean validLayout;
    /**
     * The file's content, as it was last read
     */
    private byte[] xgmml;

    public void setFile(String file) {
        this.file = file;
    }

    public Project getProject() {
        return project;
    }

    public void setProject(Project project) {
        this.project = project;
    }

    public XGMMLContainer getContainer() {
        return container;
    }

    public void initiateContainer() {
        this.container = new XGMMLContainer();
    }

    public void setLabel(boolean label) {
        this.label = label;
    }

    public void setId(boolean id) {
        this.id = id;
    }

    public void setId_att(String id_att) {
        this.id_att = id_att;
    }

    public boolean isValidLayout() {
        return validLayout;
    }

    public void setValidLayout(boolean validLayout) {
        this.validLayout = validLayout;
    }

    /**
     * Returns the fields that can name a node: id, label and the name of every att of the file's
     * nodes. A file that cannot be read as XML gives id and label; validateLayout reports its error.
     */
    public Set<String> getAttributesFromXGMMLFile() {
        Set<String> attributes = new LinkedHashSet<String>(Arrays.asList("id", "label"));
        try {
            NodeList nodes = read().getElementsByTagName("node");
            for (int i = 0; i < nodes.getLength(); i++) {
                for (Element att : atts((Element) nodes.item(i))) {
                    attributes.add(att.getAttribute("name"));
                }
            }
        } catch (XGMMLException e) {
            // only id and label
        }
        return attributes;
    }

    /**
     * Throws when the file is not an XGMML graph with nodes, or when a node has no value for the
     * chosen field.
     */
    public void validateLayout() throws XGMMLException {
        Element graph = read().getDocumentElement();
        if (!graph.getNodeName().equals("graph")) {
            throw new XGMMLException("The file " + file + " is not XGMML: its root is " + graph.getNodeName() + ", not graph.");
        }
        NodeList nodes = graph.getElementsByTagName("node");
        if (nodes.getLength() == 0) {
            throw new XGMMLException("The file " + file + " has no node.");
        }
        for (int i = 0; i < nodes.getLength(); i++) {
            Element node = (Element) nodes.item(i);
            if (fieldValue(node, id_att, label || id).isEmpty()) {
                throw new XGMMLException("The node " + node.getAttribute("id") + " has no value for " + id_att + ".");
            }
        }
    }

    /**
     * Puts the XGMML document that validateLayout read into the container.
     */
    public void createLayout() {
        container.setXgmml(xgmml);
    }

    private Document read() throws XGMMLException {
        try {
            xgmml = Files.readAllBytes(new File(file).toPath());
        } catch (IOException e) {
            throw new XGMMLException("The file " + file + " cannot be read: " + e);
        }
        return parse(xgmml);
    }

    /**
     * Parses an XGMML document.
     */
    public static Document parse(byte[] xgmml) throws XGMMLException {
        try {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(xgmml));
        } catch (Exception e) {
            throw new XGMMLException("The XGMML document cannot be read as XML: " + e.getMessage());
        }
    }

    /**
     * Returns the node's value of a field: its XML attribute of that name, or else the value of its
     * att of that name ("" when it has none).
     */
    public static String fieldValue(Element node, String field, boolean xmlAttribute) {
        if (xmlAttribute) {
            return node.getAttribute(field);
        }
        Element att = findAtt(node, field);
        return att == null ? "" : att.getAttribute("value");
    }

    /**
     * Returns the node's att of that name, or null.
     */
    public static Element findAtt(Element node, String name) {
        for (Element att : atts(node)) {
            if (att.getAttribute("name").equals(name)) {
                return att;
            }
        }
        return null;
    }

    private static List<Element> atts(Element node) {
        List<Element> atts = new ArrayList<Element>();
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child.getNodeName().equals("att")) {
                atts.add((Element) child);
            }
        }
        return atts;
    }
}
