/*
 * Stand-in for the metadata repository: it holds the model objects of one XMI file, gives each the
 * RID of its xmi:id, and evaluates the query forms that the Analysis Summary service builds:
 *
 *    select ITEM[, ITEM...] from VAR in PKG::CLASS[, VAR in PKG::CLASS...] where COND[ and COND...]
 *
 * where ITEM is VAR, VAR.attribute, rid(VAR) or rid(VAR->reference), and COND is ITEM = ITEM or
 * ITEM = "literal". PKG::CLASS takes the instances of its subclasses too. It knows no other syntax.
 */
package com.melreza.repository;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;

public class MetadataRepository
{
	private static final Pattern QUERY = Pattern.compile(
			"select\\s+(.+?)\\s+from\\s+(.+?)(?:\\s+where\\s+(.+))?", Pattern.DOTALL);
	private static final Pattern BINDING = Pattern.compile("(\\w+)\\s+in\\s+(\\w+)::(\\w+)");
	private static final Pattern ITEM = Pattern.compile(
			"\"([^\"]*)\"|rid\\((\\w+)(?:->(\\w+))?\\)|(\\w+)(?:\\.(\\w+))?");
	/** Splits conditions at an "and" that stands outside the quotes of a literal. */
	private static final String AND = "\\s+and\\s+(?=(?:[^\"]*\"[^\"]*\")*[^\"]*$)";

	private final XMLResource resource;
	private final EPackage[] packages;

	/**
	 * Loads the file, whose objects are of the given packages.
	 */
	public MetadataRepository(String fileName, EPackage... packages) throws IOException
	{
		this.packages = packages;
		ResourceSet resourceSet = new ResourceSetImpl();
		for (EPackage ePackage : packages)
		{
			resourceSet.getPackageRegistry().put(ePackage.getNsURI(), ePackage);
		}
		resource = new XMIResourceImpl(URI.createFileURI(fileName));
		resourceSet.getResources().add(resource);
		resource.load(null);
	}

	/**
	 * Returns the RID of an object of the repository, or null for another object.
	 */
	private String getRid(EObject eObject)
	{
		return resource.getID(eObject);
	}

	/**
	 * Runs the query: one item gives a list of its values, several a list of Object[] rows.
	 * 
	 * @throws ClassNotFoundException if no package of the repository has a class it names
	 * @throws IllegalArgumentException if it is not of the query form
	 */
	public List query(String query) throws ClassNotFoundException
	{
		Matcher matcher = QUERY.matcher(query.trim());
		if (!matcher.matches())
		{
			throw new IllegalArgumentException("Not a repository query: " + query);
		}
		// Every combination of the bound variables' objects, one map a combination
		List<Map<String, EObject>> rows = new ArrayList<>();
		rows.add(new HashMap<>());
		for (String binding : matcher.group(2).split(","))
		{
			Matcher parts = match(BINDING, binding);
			List<Map<String, EObject>> joined = new ArrayList<>();
			for (EObject eObject : instancesOf(parts.group(2), parts.group(3)))
			{
				for (Map<String, EObject> row : rows)
				{
					Map<String, EObject> copy = new HashMap<>(row);
					copy.put(parts.group(1), eObject);
					joined.add(copy);
				}
			}
			rows = joined;
		}
		String[] items = matcher.group(1).split(",");
		String[] conditions = matcher.group(3) == null ? new String[0] : matcher.group(3).split(AND);
		List result = new ArrayList();
		for (Map<String, EObject> row : rows)
		{
			if (satisfies(row, conditions))
			{
				Object[] values = new Object[items.length];
				for (int i = 0; i < items.length; i++)
				{
					values[i] = value(row, items[i]);
				}
				result.add(items.length == 1 ? values[0] : values);
			}
		}
		return result;
	}

	private boolean satisfies(Map<String, EObject> row, String[] conditions)
	{
		for (String condition : conditions)
		{
			String[] sides = condition.split("=", 2);
			if (sides.length < 2)
			{
				throw new IllegalArgumentException("Not a query condition: " + condition);
			}
			if (!Objects.equals(value(row, sides[0]), value(row, sides[1])))
			{
				return false;
			}
		}
		return true;
	}

	private Object value(Map<String, EObject> row, String item)
	{
		Matcher parts = match(ITEM, item);
		if (parts.group(1) != null)
		{
			return parts.group(1);
		}
		if (parts.group(2) != null)
		{
			EObject eObject = variable(row, parts.group(2));
			return getRid(parts.group(3) == null ? eObject : (EObject) eObject.eGet(feature(eObject,
					parts.group(3))));
		}
		EObject eObject = variable(row, parts.group(4));
		return parts.group(5) == null ? eObject : eObject.eGet(feature(eObject, parts.group(5)));
	}

	private List<EObject> instancesOf(String packageName, String className)
			throws ClassNotFoundException
	{
		for (EPackage ePackage : packages)
		{
			EClassifier type = ePackage.getEClassifier(className);
			if (ePackage.getName().equals(packageName) && type instanceof EClass)
			{
				List<EObject> instances = new ArrayList<>();
				for (Iterator<EObject> i = resource.getAllContents(); i.hasNext();)
				{
					EObject eObject = i.next();
					if (((EClass) type).isSuperTypeOf(eObject.eClass()))
					{
						instances.add(eObject);
					}
				}
				return instances;
			}
		}
		throw new ClassNotFoundException("The repository has no class " + packageName + "::"
				+ className);
	}

	private static Matcher match(Pattern pattern, String text)
	{
		Matcher matcher = pattern.matcher(text.trim());
		if (!matcher.matches())
		{
			throw new IllegalArgumentException("Not of the query form: " + text);
		}
		return matcher;
	}

	private static EObject variable(Map<String, EObject> row, String name)
	{
		if (!row.containsKey(name))
		{
			throw new IllegalArgumentException("Unknown query variable: " + name);
		}
		return row.get(name);
	}

	private static EStructuralFeature feature(EObject eObject, String name)
	{
		EStructuralFeature feature = eObject.eClass().getEStructuralFeature(name);
		if (feature == null)
		{
			throw new IllegalArgumentException(eObject.eClass().getName() + " has no feature " + name);
		}
		return feature;
	}
}
