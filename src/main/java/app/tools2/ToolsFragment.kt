/*
 * Hosts the tools screen, which inflates its layout through the Fragment constructor. Once the
 * view exists, it wires eight cards to MenuItemClickListener instances indexed 0 to 7. The binding
 * lives only between onViewCreated and onDestroyView, and the host activity is taken as the
 * ActivityEventListener.
 */
package app.tools2

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import app.binding.ToolsBinding
import app.callback3.ActivityEventListener

import brinoria.telugu.calendar.R

    class ToolsFragment : Fragment(R.layout.bottom_nav_services_fragment) {
        companion object {
            const val INITIAL_STATE = 0
        }

        private var binding: ToolsBinding? = null

        lateinit var activityEventListener: ActivityEventListener

        override fun onDestroyView() {
            binding?.let {
                // Dropping the binding lets the destroyed view hierarchy be released while the
                // fragment itself stays alive.
                binding = null
            }
            super.onDestroyView()
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            binding = ToolsBinding.bind(view)
            // The cast throws if the host activity does not implement ActivityEventListener.
            activityEventListener = requireActivity() as ActivityEventListener

            // each card gets its own listener index
            binding!!.toolsMatrimony.setOnClickListener(MenuItemClickListener(this, 0))
            binding!!.toolshomam.setOnClickListener(MenuItemClickListener(this, 1))
            binding!!.toolsJenma.setOnClickListener(MenuItemClickListener(this, 2))
            binding!!.toolsonlinemuhurtham.setOnClickListener(MenuItemClickListener(this, 3))
            binding!!.toolsdiyastore.setOnClickListener(MenuItemClickListener(this, 4))
            binding!!.toolsPdf.setOnClickListener(MenuItemClickListener(this, 5))
            binding!!.toolsbook.setOnClickListener(MenuItemClickListener(this, 6))
            binding!!.toolsJobs.setOnClickListener(MenuItemClickListener(this, 7))
        }
    }
