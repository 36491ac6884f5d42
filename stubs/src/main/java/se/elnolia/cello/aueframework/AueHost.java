/*
 * Stand-in for the node's upgrade framework: the host's part in one launcher. It reads MO data
 * from an MO file, loads SwManagementAueMopplet, runs its steps from the given revision to the last
 * and writes the converted MOs to stdout in the same format.
 *
 * The MO file: '#' lines and blank lines are skipped; "MO <type> <version> <LDN>" opens an MO; an
 * attribute is a line indented two spaces, "<name> <Kind> [mandatory] [nonotify] <value>", Kind one
 * of String, Integer, Boolean, Reference (an LDN, nothing when unset), Struct and Sequence (no
 * value; its elements follow indented four spaces, "String <value>" or "Reference <LDN>").
 */
package se.elnolia.cello.aueframework;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintStream;
import java.io.Reader;
import java.util.Enumeration;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.ConversionStep;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataAccessor;
import se.elnolia.cello.aueframework.converter.MoDataWrapper;
import se.elnolia.cello.managedelement.ManagedAreaConverterMopplet;
import se.elnolia.cello.moframework.Attribute;
import se.elnolia.cello.moframework.BooleanAttribute;
import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.ReferenceAttribute;
import se.elnolia.cello.moframework.SequenceAttribute;
import se.elnolia.cello.moframework.StringAttribute;
import se.elnolia.cello.moframework.StructAttribute;
import se.elnolia.cello.swmanagement.SwManagementAueMopplet;

public class AueHost {

    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: AueHost <from revision> <MO file>");
            System.exit(1);
        }
        MoDataAccessor mda;
        Reader in = new FileReader(args[1]);
        try {
            mda = read(in);
        } finally {
            in.close();
        }
        ManagedAreaConverterMopplet mopplet = new SwManagementAueMopplet();
        System.err.println(mopplet.getConverterNamePrefix() + " " + mopplet.getMaProductNumber());
        ConversionStep[] steps = mopplet.getConversionSteps();
        int first = 0;
        while (first < steps.length && !steps[first].getFromLabel().equals(args[0])) {
            first++;
        }
        if (first == steps.length) {
            System.err.println("No step starts from revision " + args[0]);
            System.exit(1);
        }
        ConverterContext context = new ConverterContext(mda);
        for (int i = first; i < steps.length; i++) {
            String labels = steps[i].getFromLabel() + " -> " + steps[i].getToLabel();
            System.err.println(labels);
            try {
                steps[i].convert(context);
            } catch (AueException e) {
                System.err.println("Step " + labels + " failed: " + e.getMessage());
                System.exit(1);
            }
        }
        write(mda, System.out);
    }

    public static MoDataAccessor read(Reader reader) throws IOException {
        BufferedReader in = new BufferedReader(reader);
        MoDataAccessor mda = new MoDataAccessor();
        MoDataWrapper mo = null;
        SequenceAttribute sequence = null;
        String line;
        while ((line = in.readLine()) != null) {
            if (line.trim().length() == 0 || line.startsWith("#")) {
                continue;
            }
            if (line.startsWith("    ")) {
                String[] p = line.substring(4).split(" ", 2);
                String value = p.length > 1 ? p[1] : "";
                sequence.addElement(p[0].equals("String") ? new StringAttribute("", false, value)
                        : new ReferenceAttribute("", false, value.length() == 0 ? null : value));
            } else if (line.startsWith("  ")) {
                String[] p = line.substring(2).split(" ", 3);
                String rest = p.length > 2 ? p[2] : "";
                boolean mandatory = rest.equals("mandatory") || rest.startsWith("mandatory ");
                if (mandatory) {
                    rest = rest.substring(Math.min(rest.length(), 10));
                }
                boolean notification = !(rest.equals("nonotify") || rest.startsWith("nonotify "));
                if (!notification) {
                    rest = rest.substring(Math.min(rest.length(), 9));
                }
                Attribute attr;
                if (p[1].equals("String")) {
                    attr = new StringAttribute(p[0], mandatory, rest);
                } else if (p[1].equals("Integer")) {
                    attr = new IntegerAttribute(p[0], mandatory, Integer.parseInt(rest));
                } else if (p[1].equals("Boolean")) {
                    attr = new BooleanAttribute(p[0], mandatory, Boolean.parseBoolean(rest));
                } else if (p[1].equals("Reference")) {
                    attr = new ReferenceAttribute(p[0], mandatory, rest.length() == 0 ? null : rest);
                } else if (p[1].equals("Struct")) {
                    attr = new StructAttribute(p[0], mandatory);
                } else if (p[1].equals("Sequence")) {
                    sequence = new SequenceAttribute(p[0], mandatory);
                    attr = sequence;
                } else {
                    throw new IOException("Unknown attribute kind in: " + line);
                }
                attr.setNotification(notification);
                mo.registerPersistentAttr(attr);
            } else {
                String[] p = line.split(" ", 4);
                mo = new MoDataWrapper(p[1], Integer.parseInt(p[2]), p[3]);
                mda.add(mo);
            }
        }
        return mda;
    }

    public static void write(MoDataAccessor mda, PrintStream out) {
        for (MoDataWrapper mo : mda.getAll()) {
            out.println("MO " + mo.getMoTypeName() + " " + mo.getVersion() + " " + mo.getLocalDistinguishedName());
            for (Attribute attr : mo.getAttributes()) {
                out.println("  " + attr.getName() + " " + kind(attr) + (attr.isMandatory() ? " mandatory" : "")
                        + (attr.isNotification() ? "" : " nonotify") + value(attr));
                if (attr instanceof SequenceAttribute) {
                    Enumeration elements = ((SequenceAttribute) attr).elements();
                    while (elements.hasMoreElements()) {
                        Attribute element = (Attribute) elements.nextElement();
                        out.println("    " + kind(element) + value(element));
                    }
                }
            }
        }
    }

    private static String kind(Attribute attr) {
        return attr.getClass().getSimpleName().replace("Attribute", "");
    }

    private static String value(Attribute attr) {
        return attr.toString().length() == 0 ? "" : " " + attr.toString();
    }
}
