package com.ralrivel.monkingmeapp.vo.xml

import android.util.Log
import java.io.StringReader
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory

data class XML(private val content: Map<String, Item>) {

    interface Element

    /**
     * Holds exactly one of a value, a group or a nested map; the accessors for the other two
     * return null.
     */
    data class Item private constructor(
        private val content: Element,
        val attributes: Map<String, String>
    ) : Element {

        // Private data classes to represent the different types of content
        private data class Value(val value: String) : Element
        private data class Group(val items: List<Item>) : Element
        private data class Nested(val nested: Map<String, Item>) : Element

        constructor(value: String, attributes: Map<String, String>) : this(Value(value), attributes)
        constructor(group: List<Item>, attributes: Map<String, String>) : this(Group(group), attributes)
        constructor(nested: Map<String, Item>, attributes: Map<String, String>) : this(Nested(nested), attributes)

        val value: String?
            get() = (content as? Value)?.value

        val items: List<Item>?
            get() = (content as? Group)?.items

        val nested: Map<String, Item>?
            get() = (content as? Nested)?.nested

        operator fun get(key: String): Item? = nested?.get(key)
    }

    // Access an Item using the operator
    operator fun get(key: String): Item? = content[key]

    companion object {

        // Factory method to create XML from a string data
        // Returns an instance of XML if parsing is successful, otherwise returns null
        fun from(data: String): XML? {
            val parsed = Parser.parse(data)
            // Only text events create entries, so input whose elements hold no text at all yields
            // null.
            return if(parsed.isEmpty()) null else XML(parsed)
        }
    }

    private class Parser private constructor() {

        // Parsed data
        private val parsed = mutableMapOf<String, Item>()

        // Current XML path
        private val currentPath = mutableListOf<Tag>()
        private data class Tag(val name: String, val attributes: Map<String, String>)

        // Main parse function. This function initializes the XML parser and manages the main parsing loop
        fun parse(data: String): Map<String, Item> {
            val factory = XmlPullParserFactory.newInstance()
            // Names then come back as local names, so prefixes never appear in keys.
            factory.isNamespaceAware = true
            val parser: XmlPullParser = factory.newPullParser()
            parser.setInput(StringReader(data))

            var eventType = parser.eventType
            while (eventType != XmlPullParser.END_DOCUMENT) {
                when (eventType) {
                    XmlPullParser.START_DOCUMENT -> Log.d("XmlParser", "Start document")
                    XmlPullParser.START_TAG -> {
                        Log.d("XmlParser", "Start tag: ${parser.name}")
                        val tag = parser.name
                        val attrs = getAttributes(parser)
                        currentPath.add(Tag(tag, attrs))
                    }
                    // Whitespace between tags also arrives here; it is skipped so that only
                    // non-whitespace text is stored at the enclosing path.
                    XmlPullParser.TEXT -> {
                        Log.d("XmlParser", "Text: ${parser.text}")
                        val text = parser.text
                        if (!parser.isWhitespace) set(parsed, text, currentPath)
                    }
                    XmlPullParser.END_TAG -> {
                        Log.d("XmlParser", "End tag: ${parser.name}")
                        // Paired with the add on START_TAG; malformed input makes the parser throw
                        // instead, and from() does not catch it.
                        currentPath.removeLast()
                    }
                }
                eventType = parser.next()
            }

            return parsed
        }

        // Retrieve all attributes associated with the current XML tag
        private fun getAttributes(parser: XmlPullParser): Map<String, String> {
            val attributes: MutableMap<String, String> = mutableMapOf()
            for (i in 0 until parser.attributeCount) {
                val attributeName = parser.getAttributeName(i)
                val attributeValue = parser.getAttributeValue(i)
                attributes[attributeName] = attributeValue
            }
            return attributes
        }

        // Set a value at the given tag path, turning repeated leaf tags into a group
        private fun set(map: MutableMap<String, Item>, value: String, path: List<Tag>) {
            // Create a mutable copy of the path
            val tempPath = path.toMutableList()
            val first = tempPath.firstOrNull()

            if (first != null) {
                // Text outside any element has an empty path and is dropped.
                tempPath.removeFirst()

                if (tempPath.isEmpty()) {
                    val existingItem = map[first.name]

                    if (existingItem != null) {
                        // An existing group is extended; any other existing item becomes the
                        // group's first member.
                        val items = existingItem.items ?: listOf(existingItem)
                        val newItem = Item(value, first.attributes)
                        val combinedItems = items + listOf(newItem)
                        // The group itself gets no attributes; each member keeps its own. Three
                        // <n> leaves with text 1, 2, 3 become one group of three items.
                        map[first.name] = Item(combinedItems, emptyMap())
                    } else {
                        map[first.name] = Item(value, first.attributes)
                    }
                } else {
                    val existingNested = map[first.name]?.nested ?: emptyMap()
                    val newNested = existingNested.toMutableMap()
                    set(newNested, value, tempPath)
                    // Rebuilt on every text event, with the attributes of this occurrence of the
                    // tag.
                    map[first.name] = Item(newNested, first.attributes)
                }
            }
        }

        companion object {
            fun parse(data: String): Map<String, Item> = Parser().parse(data)
        }
    }
}
