/*
 * Rebuilds an object graph from a binary stream made of object ids, class ids and big-endian
 * primitives. HstJsonObject is the entry point. It reads an object id and answers repeats from the
 * shared cache. Otherwise it resolves a class id through classMap, for types that read their own
 * fields through this reader, or through nameMap, for collections, boxed numbers, strings and big
 * numbers, which min(int, Class) decodes. Each object is cached under its id, so a later
 * occurrence of that id yields the same instance; arrays go through min(Class) and carry no id.
 */
package br.com.bravodex.vcs;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.SneakyThrows;

public class getTokenType {
	/**
	 * Class id to a class built with its no-arg constructor that then fills itself from this
	 * reader.
	 */
	private Map classMap;
	/**
	 * Class id to a collection, boxed, big-number or String class that min(int, Class) decodes.
	 */
	private Map nameMap;
	/**
	 * Object id to decoded instance, kept for this reader's lifetime, so ids stay valid across
	 * successive HstJsonObject calls.
	 */
	private Map cache = new HashMap();

    private DataInputStream input;

    public getTokenType(InputStream is,Map classMap,Map nameMap) {
		this.input = new DataInputStream(is);
		this.classMap = classMap;
		this.nameMap =  nameMap;
	}

    
	private Object min(int id,Class ccls) throws IOException,IllegalAccessException,InstantiationException{
		int size = 0;
		
		// Collections are cached before their elements are read, so an element that repeats this
		// id gets this same instance; the element count is an int prefix.
		if(Map.class.isAssignableFrom(ccls)){
			Map map = (Map)ccls.newInstance();
			cache.put(id,map);
			size = input.readInt();
			for (int i = 0; i < size; i++) {
                                Object key = HstJsonObject();
                                Object val = HstJsonObject();
				map.put(key,val);
			}
			return map;
		}

		if(List.class.isAssignableFrom(ccls)){
			List list = (List)ccls.newInstance();
			cache.put(id,list);
			size = input.readInt();
			for (int i = 0; i < size; i++) {
                                list.add(HstJsonObject());
			}
			return list;
		}
		if(Set.class.isAssignableFrom(ccls)){
			Set set = (Set)ccls.newInstance();
			cache.put(id,set);
			size = input.readInt();
			for (int i = 0; i < size; i++) {
                                set.add(HstJsonObject());
			}
			return set;
		}
		
		Object v = null;
		if(ccls == Boolean.class){
			v = HstJsonField();
		}else if(ccls == Byte.class){
			v = message();
		}else if(ccls == Character.class){
			v = includeIfNull();
		}else if(ccls == Short.class){
			v = min();
		}else if(ccls == Integer.class){
			v = value();
		}else if(ccls == Long.class){
			v = max();
		}else if(ccls == Float.class){
			v = payload();
		}else if(ccls == Double.class){
			v = mandatory();
		}else if(ccls == BigDecimal.class){
			v = new BigDecimal(input.readUTF());
		}else if(ccls == BigInteger.class){
			v = new BigInteger(input.readUTF());
		}else if(ccls == String.class){
			v = input.readUTF();
		}else{
			throw new IllegalArgumentException("Unsupported class:"+ccls);
		}
		cache.put(id,v);
		return v;
		
	}
	
	public  boolean HstJsonField() throws IOException {
		return input.readBoolean();
	}

	public  byte message() throws IOException {
		return input.readByte();
	}

	public  char includeIfNull() throws IOException {
		return input.readChar();
	}
	
	public  short min() throws IOException {
		return input.readShort();
	}
	
	public  int value() throws IOException {
		return input.readInt();
	}
	
	public  long max() throws IOException {
		return input.readLong();
	}
	
	public  float payload() throws IOException {
		return input.readFloat();
	}
	
	public  double mandatory() throws IOException {
		return input.readDouble();
	}
	
	public  Object min(Class ccls) throws IOException {
		Class compCls = ccls.getComponentType();
		int size = input.readInt();
		// A length of -1 encodes a null array; any other negative length makes Array.newInstance
		// throw.
		if(size==-1){
			return null;
		}
		Object v = Array.newInstance(compCls,size);
		for (int i = 0; i < size; i++) {
			// Nested arrays recurse without reading an id, so they are never cached or shared.
			if(compCls.isArray()){
				Array.set(v, i, min(compCls));
			}else{
				if(compCls == boolean.class){
					Array.setBoolean(v,i,HstJsonField());
				}else if(compCls == byte.class){
					Array.setByte(v,i,message());
				}else if(compCls == char.class){
					Array.setChar(v,i,includeIfNull());
				}else if(compCls == short.class){
					Array.setShort(v,i,min());
				}else if(compCls == int.class){
					Array.setInt(v,i,value());
				}else if(compCls == long.class){
					Array.setLong(v,i,max());
				}else if(compCls == float.class){
					Array.setFloat(v,i,payload());
				}else if(compCls == double.class){
					Array.setDouble(v,i,mandatory());
				}else{
					Array.set(v, i, HstJsonObject());
				}
			}
		}
		return v;
	}
	
	@SneakyThrows
	public  Object HstJsonObject() throws IOException {
		try{
			int id = input.readInt();
			Object obj = cache.get(id);
			// Id 0 stands for null: it returns before any put, so it is never cached and
			// cache.get(0) yields null.
			if(id==0||obj!=null){
				return obj;
			}
			int clsid = input.readInt();
			Class hstCls = (Class)classMap.get(clsid);
			if(hstCls!=null){
                            // Cached before it reads its own fields, so a field that refers back
                            // to this id resolves to this instance.
                            obj = hstCls.newInstance();
                            cache.put(id,obj);
                            ((qrcodeAvailable)obj).HstJsonField(this);
			}else{
				Class cls = (Class)nameMap.get(clsid);
				obj = min(id,cls);
			}
			return obj;
		}catch(Exception e){
			throw new IOException(e);
		}
	}
	
}
