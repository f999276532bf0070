/*
 * Holds a list of strings whose elements may still be stored as raw zzka values or byte arrays and
 * are turned into Strings only when read. get decodes them with ProtoInternal.UTF_8 and writes the
 * decoded String back into the list when the bytes pass a validity check, so the next read skips
 * decoding. Every mutator calls ensureMutable first and increments modCount. copy returns an
 * UnmodifiableProtoList wrapper for a mutable list and the instance itself for an immutable one.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzka;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringArrayList extends ProtoListBase implements RandomAccess, RawStringList {
   public final List list;

   static {
      // Builds an instance with the constructor that passes false to the base class, backed by
      // Collections.emptyList.
      new LazyStringArrayList((Object) null);
   }

   public LazyStringArrayList() {
      this(10);
   }

   public LazyStringArrayList(int capacity) {
      super(true);
      // The capacity only sizes the backing ArrayList; the list starts empty.
      ArrayList items = new ArrayList(capacity);
      this.list = items;
   }

   public LazyStringArrayList(ArrayList items) {
      super(true);
      this.list = items;
   }

   public LazyStringArrayList(Object unused) {
      super(false);
      this.list = Collections.emptyList();
   }

   @Override
   public final void add(int index, Object element) {
      String text = (String) element;
      ensureMutable();
      this.list.add(index, text);
      ++modCount;
   }

   @Override
   public final void appendItem(zzka item) {
      ensureMutable();
      // Stores the zzka as is; it is converted only when get reads that index.
      this.list.add(item);
      ++modCount;
   }

   @Override
   public final boolean addAll(Collection collection) {
      return this.addAll(this.size(), collection);
   }

   @Override
   public final boolean addAll(int index, Collection collection) {
      ensureMutable();
      // For another RawStringList, its asList view is used, so raw byte elements are copied
      // without being decoded. modCount is incremented even when addAll adds nothing.
      Collection source = collection instanceof RawStringList ? ((RawStringList) collection).asList() : collection;
      boolean changed = this.list.addAll(index, source);
      ++modCount;
      return changed;
   }

   @Override
   public final List asList() {
      return Collections.unmodifiableList(this.list);
   }

   @Override
   public final void clear() {
      ensureMutable();
      this.list.clear();
      ++modCount;
   }

   @Override
   public final RawStringList copy() {
      if (isMutable) {
         // A mutable list is wrapped rather than copied, so the wrapper presumably reflects later
         // changes made through this list.
         return new UnmodifiableProtoList(this);
      }
      return this;
   }

   @Override
   public final String get(int index) {
      List items = this.list;
      Object item = items.get(index);
      if (item instanceof String) {
         return (String) item;
      }
      if (item instanceof zzka) {
         zzka byteString = (zzka) item;
         Charset charset = ProtoInternal.UTF_8;
         String text;
         // When f() is 0, the result is an empty string and j is not called.
         if (byteString.f() == 0) {
            text = "";
         } else {
            text = byteString.j(charset);
         }
         // The decoded text replaces the stored zzka only when l() returns true; otherwise each
         // later get decodes it again.
         if (byteString.l()) {
            items.set(index, text);
         }
         return text;
      }
      byte[] bytes = (byte[]) item;
      String text = new String(bytes, ProtoInternal.UTF_8);
      // For byte arrays, the String is cached only when Utf8Validator accepts the whole range 0 to
      // bytes.length. Invalid bytes are decoded on every read and never overwritten.
      if (Utf8Validator.isValid(0, bytes.length, bytes)) {
         items.set(index, text);
      }
      return text;
   }

   @Override
   public final Object getRaw(int index) {
      return this.list.get(index);
   }

   @Override
   public final Object remove(int index) {
      ensureMutable();
      // The removed element is decoded to a String for the return value in the same way get does,
      // but nothing is cached because it has left the list.
      Object removed = this.list.remove(index);
      ++modCount;
      String text;
      if (removed instanceof String) {
         text = (String) removed;
      } else if (removed instanceof zzka) {
         zzka byteString = (zzka) removed;
         Charset charset = ProtoInternal.UTF_8;
         text = byteString.f() == 0 ? "" : byteString.j(charset);
      } else {
         byte[] bytes = (byte[]) removed;
         text = new String(bytes, ProtoInternal.UTF_8);
      }
      return text;
   }

   @Override
   public final RandomAccessList slice(int capacity) {
      // The capacity must be at least the current size: for a size of 3, slice(2) throws while
      // slice(5) returns a new mutable list with the same 3 raw elements.
      if (capacity < this.size()) {
         throw new IllegalArgumentException();
      }
      ArrayList items = new ArrayList(capacity);
      items.addAll(this.list);
      return new LazyStringArrayList(items);
   }

   @Override
   public final Object set(int index, Object element) {
      String text = (String) element;
      ensureMutable();
      // The old element is returned decoded to a String, by the same rules as remove.
      Object previous = this.list.set(index, text);
      String previousText;
      if (previous instanceof String) {
         previousText = (String) previous;
      } else if (previous instanceof zzka) {
         zzka byteString = (zzka) previous;
         Charset charset = ProtoInternal.UTF_8;
         previousText = byteString.f() == 0 ? "" : byteString.j(charset);
      } else {
         byte[] bytes = (byte[]) previous;
         previousText = new String(bytes, ProtoInternal.UTF_8);
      }
      return previousText;
   }

   @Override
   public final int size() {
      return this.list.size();
   }
}
